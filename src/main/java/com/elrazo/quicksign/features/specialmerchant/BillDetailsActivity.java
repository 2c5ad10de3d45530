/*
 * Shows one withdrawal record passed in by intent: a status icon and label, plus the amount, bank
 * details, time and settle batch.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.personal.bean.BillDetailsBean;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;

public class BillDetailsActivity extends BaseActivity {
    @Bind(R.id.img_drawaldetails_result)
    ImageView imgDrawaldetailsResult;
    @Bind(R.id.text_drawaldetails_account)
    TextView textDrawaldetailsAccount;
    @Bind(R.id.text_drawaldetails_result)
    TextView textDrawaldetailsResult;
    @Bind(R.id.text_drawaldetails_bankname)
    TextView textDrawaldetailsBankname;
    @Bind(R.id.text_drawaldetails_serialnum)
    TextView textDrawaldetailsSerialnum;
    @Bind(R.id.text_drawaldetails_time)
    TextView textDrawaldetailsTime;
    @Bind(R.id.titlebar)
    TitleBar titlebar;
    private BillDetailsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the @Bind ids exist, and binding
        // before initView is what makes the fields non-null there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawaldetails);
        ButterKnife.bind(this);
        // With no such extra, bean is null and the first bean.getStatus call in initView throws
        // NullPointerException.
        bean = (BillDetailsBean) getIntent().getSerializableExtra("BillDetailsBean");
        initView();
    }

    private void initView() {
        titlebar.initTitleBar(this,"提现详情",true);
        // Comparing from the literal keeps a null status from throwing. SUCCESS and SETTLING share
        // the ok icon, and any other status, null included, leaves the layout's default icon and
        // text.
        if("SUCCESS".equals(bean.getStatus())){
            imgDrawaldetailsResult.setBackgroundResource(R.drawable.ok_icon);
            textDrawaldetailsResult.setText("提现成功");
        }else if("SETTLING".equals(bean.getStatus())){
            imgDrawaldetailsResult.setBackgroundResource(R.drawable.ok_icon);
            textDrawaldetailsResult.setText("结算中");
        }else if("FAIL".equals(bean.getStatus())){
            imgDrawaldetailsResult.setBackgroundResource(R.drawable.fail_icon);
            textDrawaldetailsResult.setText("提现失败");
        }
             // The empty-string concatenation makes the amount a String, so setText always
             // receives text whatever type getAmount returns.
             textDrawaldetailsAccount.setText(""+bean.getAmount());
             textDrawaldetailsBankname.setText(bean.getBankInfo());
             textDrawaldetailsTime.setText(bean.getCreateTime());
             textDrawaldetailsSerialnum.setText(bean.getSettleBatch());

    }
}
