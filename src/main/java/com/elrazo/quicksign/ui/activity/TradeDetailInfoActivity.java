/*
 * Displays one trade's details without editing. onCreate first reads the TradeListBean passed
 * under the extra "tradeDetail". initViews then looks up the text views, and initData copies the
 * bean's fields into them. The three steps must run in that order, because initData uses both the
 * bean and the looked-up views. Most fields are shown exactly as received. The card type is the
 * exception and is turned into a Chinese label.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.TradeListResponse.TradeListBean;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;

/**
 * 交易详情信息
 */

public class TradeDetailInfoActivity extends BaseActivity {

    private TitleBar titleBar;
    private TextView tv_card_num;
    private TextView tv_refer_num;
    private TextView tv_terminal;
    private TextView tv_merchant_num;
    private TextView tv_merchant_name;
    private TextView tv_network_name;
    private TextView tv_trade_date;
    private TextView tv_trade_type;
    private TextView tv_trade_fee;
    private TextView tv_trade_num;
    private TextView tv_card_type;
    private TextView tv_trade_statu;
    private RelativeLayout ll_province;
    private RelativeLayout ll_city;
    private RelativeLayout ll_county;
    private RelativeLayout ll_town;
    private RelativeLayout ll_leader;
    private RelativeLayout ll_shop_pic;
    private RelativeLayout ll_shop_gps;
    private Button btn_save;
    private TradeListBean tradeListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        // The caller must put a TradeListBean under "tradeDetail". If the extra is absent, the
        // field is null and initData throws a NullPointerException on its first getter.
        tradeListBean = (TradeListBean) getIntent().getSerializableExtra("tradeDetail");
        initViews();
        initData();

    }

    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "交易详情", true);
        tv_card_num = (TextView) findViewById(R.id.tv_card_num);
        tv_refer_num = (TextView) findViewById(R.id.tv_refer_num);
        tv_terminal = (TextView) findViewById(R.id.tv_terminal);
        tv_merchant_num = (TextView) findViewById(R.id.tv_merchant_num);
        tv_merchant_name = (TextView) findViewById(R.id.tv_merchant_name);
        tv_network_name = (TextView) findViewById(R.id.tv_network_name);
        tv_trade_date = (TextView) findViewById(R.id.tv_trade_date);
        tv_trade_type = (TextView) findViewById(R.id.tv_trade_type);
        tv_trade_fee = (TextView) findViewById(R.id.tv_trade_fee);
        tv_trade_num = (TextView) findViewById(R.id.tv_trade_num);
        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_trade_statu = (TextView) findViewById(R.id.tv_trade_statu);
    }

    void initData(){
        tv_card_num.setText(tradeListBean.getCardNum());//卡号
        tv_refer_num.setText(tradeListBean.getRefNum());
        tv_terminal.setText(tradeListBean.getTermNo());
        tv_merchant_num.setText(tradeListBean.getMercNum());
        tv_merchant_name.setText(tradeListBean.getMercName());
        tv_network_name.setText(tradeListBean.getShopName());
        tv_trade_date.setText(tradeListBean.getTranDate());
        tv_trade_type.setText(tradeListBean.getTranFlag());
        tv_trade_fee.setText(tradeListBean.getTranFee());
        tv_trade_num.setText(tradeListBean.getTranAmount());
        if(!TextUtils.isEmpty(tradeListBean.getCardType())){
            // Only the exact value "DEBIT_CARD" shows the debit label. Any other non-empty value
            // shows the credit label, and an empty or null type leaves the view's layout text in
            // place.
            tv_card_type.setText("DEBIT_CARD".equals(tradeListBean.getCardType())?"借记卡":"信用卡");
        }
        // The status is shown as the raw value in the bean, with no mapping to a label.
        tv_trade_statu.setText(tradeListBean.getTranStatus());
    }
}
