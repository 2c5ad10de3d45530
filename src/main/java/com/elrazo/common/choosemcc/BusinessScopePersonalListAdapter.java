/*
 * Lists personal MCC entries by name in the shared scope-item layout and reports the tapped entry
 * to one registered listener. Binding sets the text and a click handler that reads the listener
 * when the tap happens.
 */
package com.elrazo.common.choosemcc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.PersonalMccBean;

public class BusinessScopePersonalListAdapter extends BaseListAdapter<PersonalMccBean> {

    /**
     * Replaced by each setOnMccInfoListener call; while it is null, taps do nothing.
     */
    private OnPersonalMccListener personalMccListener;

    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     */
    BusinessScopePersonalListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_busineescope;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // position must be a valid index into the base adapter's mDataList.
        PersonalMccBean data = mDataList.get(position);
        TextView textMccName =
                holder.itemView.findViewById(R.id.textMccName);
        textMccName.setText(data.getName());
        // Replaces the handler a recycled row kept from its previous item, so each tap reports the
        // entry bound to the row now.
        holder.itemView.setOnClickListener(v -> {
            if (personalMccListener != null) {
                personalMccListener.onSelected(data);
            }
        });
    }

    public void setOnMccInfoListener(OnPersonalMccListener mccInfoListener) {
        this.personalMccListener = mccInfoListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the personal MCC entry bound to the tapped row.
     */
    public interface OnPersonalMccListener {
        void onSelected(PersonalMccBean personalMccBean);
    }


}
