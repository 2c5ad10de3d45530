/*
 * Lists the provinces in the adapter's data list using the shared area-item layout, and sends the
 * tapped province's record to one registered listener. Binding writes the province name into the
 * row and subscribes to the row's clicks. The listener field is read when a click arrives, so
 * swapping listeners also affects rows that are already bound.
 */
package com.elrazo.common.choosearea;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Consumer;

import com.allen.library.SuperTextView;
import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.ProvinceResponse;

import java.util.concurrent.TimeUnit;

public class ProvinceListAdapter extends BaseListAdapter<ProvinceResponse.SdataBean> {
    /**
     * Null until setOnSelectListener is called; while it is null, taps are ignored.
     */
    private OnProvinceSelectListener selectListener;

    public ProvinceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.netin_item_area;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // position indexes the base adapter's mDataList and must be within its bounds.
        ProvinceResponse.SdataBean data = mDataList.get(position);
        SuperTextView textAreaName =
                holder.itemView.findViewById(R.id.textAreaName);
        textAreaName.setLeftString(data.getProvinceName());
        // item clicks, throttled to one per second
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) (o) -> {
            // Only the first tap in each one-second window gets here. For example, taps at 0 ms,
            // 500 ms and 1100 ms deliver two selections.
            if (selectListener != null) {
                selectListener.onSelected(data);
            }
        });
    }

    /**
     * Registers the province selection listener; it replaces any earlier one.
     */
    public void setOnSelectListener(OnProvinceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the province record bound to the tapped row.
     */
    public interface OnProvinceSelectListener {
        void onSelected(ProvinceResponse.SdataBean provinceData);
    }


}
