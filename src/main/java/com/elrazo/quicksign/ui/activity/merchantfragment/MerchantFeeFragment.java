/*
 * Displays a merchant's fee settings from the rateInfo part of the MerchantManagerResponse passed
 * in the fragment arguments under merchantManagerResponse. Debit and credit rates are shown as
 * percentages, boolean switches become 开通 or 关闭, and the settlement cycle mode becomes 日结 or 秒到.
 * initView binds the text views and must run before initData fills them.
 */
package com.elrazo.quicksign.ui.activity.merchantfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerFeeBean;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.ui.base.BaseFragment;

import java.text.DecimalFormat;

public class MerchantFeeFragment extends BaseFragment {
    private MerchantManagerFeeBean merchantManagerBean;
    private Button btn_next;
    private View mView;
    private TextView tv_debit_fee;
    private TextView tv_card_top_statu;
    private TextView tv_card_top;
    private TextView tv_credit_fee;
    private TextView tv_t0;
    private TextView tv_d0;
    private TextView tv_d1;
    private TextView tv_cycle;
    private TextView tv_tsfee;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_merchant_fee, null);
        merchantManagerBean = ((MerchantManagerResponse) getArguments().
                getSerializable("merchantManagerResponse")).getRateInfo();
        initView();
        initData();
        return mView;
    }

    void initView() {
        tv_debit_fee = (TextView) mView.findViewById(R.id.tv_debit_fee);
        tv_card_top_statu = (TextView) mView.findViewById(R.id.tv_card_top_statu);
        tv_card_top = (TextView) mView.findViewById(R.id.tv_card_top);
        tv_credit_fee = (TextView) mView.findViewById(R.id.tv_credit_fee);
        tv_t0 = (TextView) mView.findViewById(R.id.tv_t0);
        tv_d0 = (TextView) mView.findViewById(R.id.tv_d0);
        tv_d1 = (TextView) mView.findViewById(R.id.tv_d1);
        tv_cycle = (TextView) mView.findViewById(R.id.tv_cycle);
        tv_tsfee = (TextView) mView.findViewById(R.id.tv_tsfee);
    }

    void initData() {
        // An empty or null debit rate leaves the field with its layout text. The rate is a
        // fraction: 0.0055 times 100 formats with #.00 as .55, and the leading 0 and the percent
        // sign make 0.55%.
        if (!TextUtils.isEmpty(merchantManagerBean.getDebitRate())) {
            tv_debit_fee.setText("0" + new DecimalFormat("#.00").format(Double.parseDouble(merchantManagerBean.getDebitRate()) * 100) + "%");
        }

        // The capped debit fee itself is shown as returned, next to whether the cap is turned on.
        tv_card_top_statu.setText(merchantManagerBean.isDebitIsTop() ? "开通" : "关闭");
        tv_card_top.setText(merchantManagerBean.getDebitTopFee());

        if (!TextUtils.isEmpty(merchantManagerBean.getCreditRate())) {
            // The credit rate follows the same empty check and formatting as the debit rate.
            tv_credit_fee.setText("0" + new DecimalFormat("#.00").format(Double.parseDouble(merchantManagerBean.getCreditRate()) * 100) + "%");
        }

        tv_t0.setText(merchantManagerBean.isT0Flag() ? "开通" : "关闭");
        tv_d0.setText(merchantManagerBean.isD0Flag() ? "开通" : "关闭");
        // Only DAY maps to 日结; every other mode is shown as 秒到.
        tv_cycle.setText(merchantManagerBean.getStlCycleMode().equals("DAY") ? "日结" : "秒到");
        tv_d1.setText(merchantManagerBean.isD1Flag() ? "开通" : "关闭");
        tv_tsfee.setText(merchantManagerBean.getTsServFee());
    }
}
