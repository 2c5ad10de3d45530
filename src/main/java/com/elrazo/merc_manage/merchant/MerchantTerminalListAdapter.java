/*
 * Binds each merchant terminal to a list row. It turns the terminal's type code and deposit flag
 * code into display labels, shows the serial number, and offers a rebind button. The rebind button
 * is visible only when the lead flag given to the constructor equals "specialMerc". A click on it
 * hands the row's terminal to an optional listener.
 */
package com.elrazo.merc_manage.merchant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.merc_manage.R;
import com.elrazo.merc_manage.bean.MerchantDetailResponse;

/**
 * <pre>
 * 描述：主要用于 专门的终端的适配器
 * </pre>
 */
public class MerchantTerminalListAdapter extends BaseListAdapter<MerchantDetailResponse.MercTerm> {

    /**
     * May stay null, in which case a rebind click does nothing.
     */
    private TerminalClickListener listener;
    private String leadFlag;

    public MerchantTerminalListAdapter(Context context, String leadFlag) {
        super(context);
        this.leadFlag = leadFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merchantterminallist;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MerchantDetailResponse.MercTerm term = mDataList.get(position);
        TextView tv_terminal_type = holder.itemView.findViewById(R.id.tv_terminal_type);
        TextView tv_terminal_serno = holder.itemView.findViewById(R.id.tv_terminal_serno);
        TextView tv_change_bind = holder.itemView.findViewById(R.id.tv_change_bind);
        TextView tv_terminal_flag = holder.itemView.findViewById(R.id.tv_terminal_flag);
        String termType = term.getTermType();
        String terminalType = "";
        // Switching on a String throws NullPointerException for null, so each terminal needs a
        // non-null type. A code outside the listed cases, for example "8", leaves the label as "".
        switch (termType) {
            case "1":
                terminalType = "拨号POS(键盘)";
                break;
            case "2":
                terminalType = "拨号POS(非键盘)";
                break;
            case "3":
                terminalType = "移动POS";
                break;
            case "4":
                terminalType = "蓝牙POS";
                break;
            case "5":
                terminalType = "智能POS";
                break;
            case "6":
                terminalType = "扫码盒";
                break;
            case "7":
                terminalType = "扫码枪";
                break;
            case "11":
                terminalType = "移动POS-流量卡";
                break;
        }

        tv_terminal_type.setText(terminalType);
        tv_terminal_serno.setText(term.getTermSerialNo());

        String flag = "";
        // Needs a non-null deposit flag for the same reason. An unlisted code, for example "9",
        // shows an empty flag.
        switch (term.getDepositFlag()) {
            case "0":
                flag = "押金";
                break;
            case "1":
                flag = "普通";
                break;
            case "2":
                flag = "非押金";
                break;
            case "3":
                flag = "优质";
                break;
            case "4":
                flag = "优质（买断）";
                break;
            case "5":
                flag = "优质（押金）";
                break;
            case "6":
                flag = "优质（服务费）";
                break;
        }
        tv_terminal_flag.setText(flag);

        // Both branches set visibility, so a recycled row never keeps the state from its previous
        // item.
        if (!"specialMerc".equals(leadFlag)) {
            tv_change_bind.setVisibility(View.GONE);
        } else {
            tv_change_bind.setVisibility(View.VISIBLE);
        }


        // Captures this row's terminal. The listener is looked up at click time, not at bind time.
        tv_change_bind.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onTerminalClick(term);
            }
        });


    }

    public void setTerminalClickListener(TerminalClickListener listener) {
        this.listener = listener;
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface TerminalClickListener {
        void onTerminalClick(MerchantDetailResponse.MercTerm mercTerm);
    }

}
