/*
 * Shows a list of banks, one row per SdataBean in the adapter's data list, with each bean's name
 * as the left text of a SuperTextView, and reports a tapped row to an OnBankSelectListener.
 * onBindItemHolder subscribes to clicks on each row view and lets at most one click through per
 * second. The listener is read when a click arrives, so it may be set before or after rows are
 * bound.
 */
package com.elrazo.common.banklist;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.allen.library.SuperTextView;
import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.BankResponse;

import java.util.concurrent.TimeUnit;

/**
 * Lists banks by name, one row per SdataBean; a tap on a row is passed to the listener set through
 * setOnBankSelectListener.
 */
public class BankListAdapter extends BaseListAdapter<BankResponse.SdataBean> {

    /**
     * Null until setOnBankSelectListener is called; clicks that arrive while it is null are
     * dropped.
     */
    private OnBankSelectListener bankSelectListener;

    public BankListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banklist;
    }

    public interface OnBankSelectListener {
        void onBankSelected(BankResponse.SdataBean bank);

    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Held final so the click lambda reports the bean this row was bound to, not whatever sits
        // at this position later.
        final BankResponse.SdataBean sdataBean = mDataList.get(position);
        SuperTextView textAreaName=holder.itemView.findViewById(R.id.textAreaName);
        textAreaName.setLeftString(sdataBean.getName());
        // Item clicks, throttled to one per second
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) aVoid -> {
                    // The null check lets rows be tapped before any listener is attached without
                    // throwing.
                    if (bankSelectListener != null) {
                        bankSelectListener.onBankSelected(sdataBean);
                    }
                });
    }



    /**
     * Replaces any earlier listener; passing null stops reporting taps.
     */
    public void setOnBankSelectListener(OnBankSelectListener bankSelectListener) {
        this.bankSelectListener = bankSelectListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
