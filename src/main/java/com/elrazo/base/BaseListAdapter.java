/*
 * Turns a list of items into RecyclerView rows. The row count is the list's size, and every row
 * inflates the same layout into a SuperViewHolder. Binding goes to onBindItemHolder with the
 * position, and that method reads the item from mDataList itself.
 */
package com.elrazo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: each row is the layout of {@link #getLayoutId()}, bound by
 * {@link #onBindItemHolder}; the rows are {@link #mDataList}, which callers read and change through
 * {@link #getDataList()} and then notify the adapter.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    /**
     * Owned by the adapter and never replaced. setDataList refills this same list, so a reference
     * obtained from getDataList stays current.
     */
    protected List<T> mDataList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed but attachToRoot is false, so the row takes the parent's layout
        // params while RecyclerView attaches it.
        View itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** Replaces the rows with a copy of the given ones and refreshes the list. */
    public void setDataList(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
}
