/*
 * Binds each settlement card in the list to a row that shows the legal name, ID number, account
 * type, account name and account number, with two change buttons that pass the row's card to a
 * listener. The settle status and lead flag are fixed by the constructor. The legal name and the
 * listener are set later and read on each bind, so the name should be set before rows are bound.
 * Visibility is decided in three passes, by account type, then settle status, then lead flag, and
 * the later passes only ever hide views.
 */
package com.elrazo.merc_manage.merchant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.merc_manage.R;
import com.elrazo.merc_manage.bean.MerchantDetailResponse;

/**
 * <pre>
 * 描述：主要用于 专门的结算卡的适配器
 * </pre>
 */
public class MerchantSettleListAdapter extends BaseListAdapter<MerchantDetailResponse.StlCard> {

    /**
     * May stay null, in which case both change buttons do nothing when clicked.
     */
    private SettleCardListener listener;
    /**
     * A single name shared by every row rather than taken from each card; null is shown as an
     * empty string.
     */
    private String legalName;
    private String settleStatus;
    private String leadFlag;

    public MerchantSettleListAdapter(Context context, String settleStatus, String leadFlag) {
        super(context);
        this.settleStatus = settleStatus;
        this.leadFlag = leadFlag;
    }


    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merchantsettlelist;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // mDataList is the list held by BaseListAdapter, so position must be within its bounds.
        final MerchantDetailResponse.StlCard mCardInfo = mDataList.get(position);
        TextView tv_legal_name = holder.itemView.findViewById(R.id.tv_legal_name);
        TextView tv_legal_idcard = holder.itemView.findViewById(R.id.tv_legal_idcard);
        TextView tv_account_type = holder.itemView.findViewById(R.id.tv_account_type);
        TextView tv_account_name = holder.itemView.findViewById(R.id.tv_account_name);
        TextView tv_settle_no = holder.itemView.findViewById(R.id.tv_settle_no);
        TextView tv_change = holder.itemView.findViewById(R.id.tv_change);
        LinearLayout lv_legal_name = holder.itemView.findViewById(R.id.lv_legal_name);
        LinearLayout lv_legal_idcard = holder.itemView.findViewById(R.id.lv_legal_idcard);
        TextView tv_change_under = holder.itemView.findViewById(R.id.tv_change_under);
        tv_legal_name.setText(legalName==null?"":legalName); //法人名字
        tv_legal_idcard.setText(mCardInfo.getIdCard());
        String accountType = mCardInfo.getAccountType();
        // Comparing from the literal keeps a null accountType from throwing. Null or any value
        // other than "TOPRIVATE" takes the corporate branch, which hides the legal name and ID
        // rows and shows the lower change button.
        if ("TOPRIVATE".equals(accountType)) {
            tv_account_type.setText("对私"); //对私
            tv_change_under.setVisibility(View.GONE);
            lv_legal_idcard.setVisibility(View.VISIBLE);
            lv_legal_name.setVisibility(View.VISIBLE);
        } else {
            tv_account_type.setText("对公");
            lv_legal_idcard.setVisibility(View.GONE);
            lv_legal_name.setVisibility(View.GONE);
            tv_change_under.setVisibility(View.VISIBLE);
        }
        // Runs after the account-type branch so that a "BYNETDOT" status hides the lower button
        // even for corporate cards.
        if ("BYNETDOT".equals(settleStatus)) {
            tv_change.setVisibility(View.GONE);
            tv_change_under.setVisibility(View.GONE);
        }
        tv_account_name.setText(mCardInfo.getAccName());
        tv_settle_no.setText(mCardInfo.getAccNum());

        // Outside "specialMerc" both change buttons are hidden whatever the settle status or
        // account type.
        if (!"specialMerc".equals(leadFlag)){
            tv_change.setVisibility(View.GONE);
            tv_change_under.setVisibility(View.GONE);
        }

        // Both buttons capture this row's card, so either one reports the same record to
        // onCardClick.
        tv_change.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onCardClick(mCardInfo);
            }
        });
        tv_change_under.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onCardClick(mCardInfo);
            }
        });


    }

    /**
     * The listener is read when a click happens, so one set after rows are bound still gets their
     * clicks.
     */
    public void setSettleCardListener(SettleCardListener listener) {
        this.listener = listener;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface SettleCardListener {
        void onCardClick(MerchantDetailResponse.StlCard mCardBean);
    }

}
