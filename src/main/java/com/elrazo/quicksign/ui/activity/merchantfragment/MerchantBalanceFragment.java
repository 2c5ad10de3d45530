/*
 * Shows a merchant's settlement card: the account type, the holder's name and ID number, the
 * account number and the bank. All of it comes from the stlCard part of the
 * MerchantManagerResponse stored in the fragment arguments under merchantManagerResponse. That
 * argument must be present, since it is cast and dereferenced without checks. initView must run
 * before initData, which writes into the views initView finds.
 */
package com.elrazo.quicksign.ui.activity.merchantfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerBalanceCardBean;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.ui.base.BaseFragment;
import com.elrazo.quicksign.widget.TitleBar;

public class MerchantBalanceFragment extends BaseFragment {
    private MerchantManagerBalanceCardBean merchantManagerBalanceCardBean;
    private TitleBar titleBar;
    private Button btn_next;
    private View mView;


    private TextView tv_balance_type;
    private TextView tv_account_name;
    private TextView tv_account_id;
    private TextView tv_account;
    private TextView tv_account_bank;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent view, so the container passed in is not used for the root's
        // layout parameters.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_merchant_balance, null);
        merchantManagerBalanceCardBean = ((MerchantManagerResponse) getArguments().
                getSerializable("merchantManagerResponse")).getStlCard();
        initView();
        initData();
        return mView;
    }

    void initView() {
        tv_balance_type = (TextView) mView.findViewById(R.id.tv_balance_type);
        tv_account_name = (TextView) mView.findViewById(R.id.tv_account_name);
        tv_account_id = (TextView) mView.findViewById(R.id.tv_account_id);
        tv_account = (TextView) mView.findViewById(R.id.tv_account);
        tv_account_bank = (TextView) mView.findViewById(R.id.tv_account_bank);
    }

    void initData() {
        // Only the exact value TOPUBLIC shows 对公; any other value, including null, shows 对私.
        tv_balance_type.setText("TOPUBLIC".equals(merchantManagerBalanceCardBean.getAccountType()) ? "对公" : "对私");
        tv_account_name.setText(merchantManagerBalanceCardBean.getAccName());
        tv_account_id.setText(merchantManagerBalanceCardBean.getIdCard());
        tv_account.setText(merchantManagerBalanceCardBean.getAccNum());
        tv_account_bank.setText(merchantManagerBalanceCardBean.getAccBankName());
    }
}
