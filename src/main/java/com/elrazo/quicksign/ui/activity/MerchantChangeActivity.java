/*
 * Menu screen offering three merchant change paths. Each row opens MerchantBasicQueryActivity with
 * a "type" extra of BASIC, FEE or BALANCE, which that screen uses to pick its title and query. On
 * any key press the stored "certificated" flag is set to "false" and the screen finishes.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.SPUtil;
import com.elrazo.quicksign.widget.TitleBar;

public class MerchantChangeActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private RelativeLayout rl_basic_change, rl_fee_change, rl_balance_change; //基本信息变更，费率信息变更，结算信息变更
    private String certification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_change);
        initViewAndEvent();
        // Read after the views are set up; it holds the stored "certificated" value, or "" when
        // none is saved.
        certification = SPUtil.get(this, "certificated", "").toString();

    }

    private void initViewAndEvent() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "商户变更", true);
        rl_basic_change = (RelativeLayout) findViewById(R.id.rl_basic_change);
        rl_fee_change = (RelativeLayout) findViewById(R.id.rl_fee_change);
        rl_balance_change = (RelativeLayout) findViewById(R.id.rl_balance_change);
        rl_basic_change.setOnClickListener(this);
        rl_fee_change.setOnClickListener(this);
        rl_balance_change.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Every row targets the same activity; only the type extra differs, and that extra decides
        // what the query screen does.
        switch (v.getId()) {
            case R.id.rl_basic_change:
                intent = new Intent(this, MerchantBasicQueryActivity.class);
                intent.putExtra("type", "BASIC");
                break;
            case R.id.rl_fee_change:
                intent = new Intent(this, MerchantBasicQueryActivity.class);
                intent.putExtra("type", "FEE");
                break;
            case R.id.rl_balance_change:
                intent = new Intent(this, MerchantBasicQueryActivity.class);
                intent.putExtra("type", "BALANCE");
                break;
        }
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back. The flag is written as "false" before finishing, so a
        // later read of "certificated" sees "false" after leaving this screen.
        SPUtil.put(MerchantChangeActivity.this, "certificated", "false");
        finish();
        return super.onKeyDown(keyCode, event);
    }

}
