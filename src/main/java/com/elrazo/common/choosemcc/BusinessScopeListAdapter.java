/*
 * Shows each business-scope entry's MCC name in the shared scope-item layout and reports the
 * tapped entry to one registered listener. Binding sets the text and a click handler that reads
 * the listener when the tap happens.
 */
package com.elrazo.common.choosemcc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.BusinessScopeResponse;

public class BusinessScopeListAdapter extends BaseListAdapter<BusinessScopeResponse.SdataBean> {

   /**
    * Null until setOnMccInfoListener is called; while it is null, taps are ignored.
    */
   private OnMccInfoListener mccInfoListener;

    public BusinessScopeListAdapter(Context context) {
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
        BusinessScopeResponse.SdataBean data = mDataList.get(position);
        TextView textMccName =
                holder.itemView.findViewById(R.id.textMccName);
        textMccName.setText(data.getMccName());
        // Setting the handler again on each bind replaces the one from the row's previous item.
        // Every tap is delivered, with no throttling.
        holder.itemView.setOnClickListener(view -> {
            if (mccInfoListener != null) {
                mccInfoListener.onSelected(data);
            }
        });
    }

    public void setOnMccInfoListener(OnMccInfoListener mccInfoListener) {
       this.mccInfoListener = mccInfoListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the business-scope record bound to the tapped row.
     */
    public interface OnMccInfoListener {
        void onSelected(BusinessScopeResponse.SdataBean sdataBean);
    }


}
