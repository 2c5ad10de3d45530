/*
 * Shows a read-only breakdown of one settlement record. The record is received as a serialized
 * SettleListBean under the "balanceDetail" extra, which BalanceListActivity supplies when a list
 * row is tapped. onCreate reads the extra, binds the text views, then copies each field of the
 * record into its view.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.SettleListResponse.SettleListBean;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;

public class BalanceDetailInfoActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent and never replaced; initData dereferences it directly,
     * so the activity requires the extra to be present.
     */
    private SettleListBean balanceDetail;
    private TitleBar titleBar;
    private TextView tvMerchantName;
    private TextView tvNetworkName;
    private TextView tvBalanceTime;
    private TextView tvBalanceType;
    private TextView tvTradeNum;
    private TextView tvTradeSum;
    private TextView tvTradeFee;
    private TextView tvServiceFee;
    private TextView tvBalanceSum;
    private TextView tvBalanceStatu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        balanceDetail = (SettleListBean) getIntent().getSerializableExtra("balanceDetail");
        // initViews must run before initData, because initData writes into the view fields that
        // initViews assigns; in the reverse order they would still be null.
        initViews();
        initData();
    }

    private void initViews(){
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "结算详情", true);
        tvMerchantName = (TextView) findViewById(R.id.tv_merchant_name);
        tvNetworkName = (TextView) findViewById(R.id.tv_network_name);
        tvBalanceTime = (TextView) findViewById(R.id.tv_balance_time);
        tvBalanceType = (TextView) findViewById(R.id.tv_balance_type);
        tvTradeNum = (TextView) findViewById(R.id.tv_trade_num);
        tvTradeSum = (TextView) findViewById(R.id.tv_trade_sum);
        tvTradeFee = (TextView) findViewById(R.id.tv_trade_fee);
        tvServiceFee = (TextView) findViewById(R.id.tv_service_fee);
        tvBalanceSum = (TextView) findViewById(R.id.tv_balance_sum);
        tvBalanceStatu = (TextView) findViewById(R.id.tv_balance_statu);
    }

    void initData(){
        // Each record field maps to one view: merchant and shop names, settle date and flag,
        // transaction count, amount and fee, service fee, real amount and status.
        tvMerchantName.setText(balanceDetail.getMercName());
        tvNetworkName.setText(balanceDetail.getShopName());
        tvBalanceTime.setText(balanceDetail.getSettleDate());
        tvBalanceType.setText(balanceDetail.getSettleFlag());
        tvTradeNum.setText(balanceDetail.getTranCount());
        tvTradeSum.setText(balanceDetail.getTranAmt());
        tvTradeFee.setText(balanceDetail.getTranFee());
        tvServiceFee.setText(balanceDetail.getServFee());
        tvBalanceSum.setText(balanceDetail.getRealAmt());
        tvBalanceStatu.setText(balanceDetail.getStatus());

    }
}
