/*
 * Offers three ways to start onboarding, each opening MerchantsInNetActivity with a "type" extra
 * of PERSONAL, MERCHANT or REALMERC. ButterKnife.bind must come after setContentView so that
 * titleBar exists before initViewAndEvent uses it. Each launch clears the stored WORKFLOWID, so
 * the flow that opens next reads an empty workflow id instead of one left from an earlier run.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.features.specialmerchant.MerchantsInNetActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.SPUtil;
import com.elrazo.quicksign.widget.TitleBar;

public class InputInfoActivity extends BaseActivity {
    @Bind(R.id.titlebar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_information);
        ButterKnife.bind(this);
        initViewAndEvent();
    }

    private void initViewAndEvent() {
        titleBar.initTitleBar(this, "入网方式", true);
    }

    @OnClick(R.id.rl_personal_sign)
    public void netInByPersonal() {
        Intent intent = new Intent(this, MerchantsInNetActivity.class);
        intent.putExtra("type", "PERSONAL");
        startActivity(intent);
        // startActivity returns before the next screen is created, so this reset still happens
        // before that screen reads WORKFLOWID.
        SPUtil.put(this, "WORKFLOWID", "");
    }

    @OnClick(R.id.rl_merchant_sign)
    public void netInMerchant() {
        Intent intent = new Intent(this, MerchantsInNetActivity.class);
        intent.putExtra("type", "MERCHANT");
        startActivity(intent);
        SPUtil.put(this, "WORKFLOWID", "");
    }

    @OnClick(R.id.rl_merchant_sign_result)
    public void netInWithSpecial() {
        // The default is "FALSE", and only the exact string "TRUE" unlocks the REALMERC entry. Any
        // other value shows a short toast and starts nothing.
        Object isRealMerchant = SPUtil.get(this, "realMerchant", "FALSE");
        if ("TRUE".equals(isRealMerchant)) {
            Intent intent = new Intent(this, MerchantsInNetActivity.class);
            intent.putExtra("type", "REALMERC");
            startActivity(intent);
            SPUtil.put(this, "WORKFLOWID", "");
        } else {
            Toast.makeText(this, "代理商暂未开通此业务", Toast.LENGTH_SHORT).show();
        }
    }
}
