/*
 * Shows each fee-rate entry's description in the shared scope-item layout and reports the tapped
 * entry to one registered listener. Binding sets the text and a plain click handler that reads the
 * listener when the tap happens.
 */
package com.elrazo.common.choosefeeInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.FeeRealMerchantResponse;

public class FeeListAdapter extends BaseListAdapter<FeeRealMerchantResponse.SdataBean> {

    /**
     * Replaced by each setOnFeeInfoListener call; while it is null, taps do nothing.
     */
    private OnFeeInfoListener feeInfoListener;

    public FeeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_busineescope;
    }


    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // Reads from the base adapter's mDataList; position must be a valid index into it.
        FeeRealMerchantResponse.SdataBean data = mDataList.get(position);
        TextView textMccName =
                holder.itemView.findViewById(R.id.textMccName);
        textMccName.setText(data.getRateDesc());
        // setOnClickListener replaces any handler left on a recycled row, and it has no throttle,
        // so every tap is delivered.
        holder.itemView.setOnClickListener(view -> {
            if (feeInfoListener != null) {
                feeInfoListener.onSelected(data);
            }
        });
    }

    public void setOnFeeInfoListener(OnFeeInfoListener feeInfoListener) {
        this.feeInfoListener = feeInfoListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the fee-rate record bound to the tapped row.
     */
    public interface OnFeeInfoListener {
        void onSelected(FeeRealMerchantResponse.SdataBean feeRealMerchantResponse);
    }


}
