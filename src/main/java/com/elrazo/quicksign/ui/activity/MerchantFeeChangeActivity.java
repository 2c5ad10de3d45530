/*
 * Shows a merchant's number and name and lets the user choose a settlement mode and t0, d0 and d1
 * switches before the next step of a fee change. onCreate reads the QueryMerchantFeeBean passed
 * under "bean". initView then binds the views and registers the radio-group listeners, and
 * initFeeData sets the groups from the bean. The string fields t0, d0, d1 and ts hold "TRUE" or
 * "FALSE" and follow the radio groups through those listeners. onClick passes them as extras to
 * either CreditAuthActivity or MerchantFeeChangeStep2Activity.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.merc_change.query.QueryMerchantFeeResponse.QueryMerchantFeeBean;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

public class MerchantFeeChangeActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_next;
    private TitleBar titleBar;

    private RadioGroup rg_t0;
    private RadioGroup rg_d0;
    private RadioGroup rg_d1;
    private RadioGroup rg_balance;
    private RadioButton rb_t0_close;
    private RadioButton rb_t0_open;
    private RadioButton rb_d0_close;
    private RadioButton rb_d0_open;
    private RadioButton rb_d1_close;
    private RadioButton rb_d1_open;
    private RadioButton rb_ts;
    private RadioButton rb_day;
    private LinearLayout ll_rj_gone;

    private ImageView iv_img;

    private TextView et_merchant_no;
    private TextView et_merchant_name;

    /**
     * t0, d0, d1 and ts hold the radio choices as "TRUE" or "FALSE" strings because they travel on
     * as string extras; ts is "TRUE" when rb_ts is checked.
     */
    private String t0 = "FALSE";
    private String d0 = "FALSE";
    private String d1 = "FALSE";
    private String ts = "TRUE";

    /**
     * Read from the launching intent and dereferenced by initFeeData, the balance listener and
     * onClick, so the activity needs the "bean" extra to be present.
     */
    private QueryMerchantFeeBean bean;
    private View line_d1_balance;
    private LinearLayout ll_d1_balance;
    private View line_d0_balance;
    private LinearLayout ll_d0_balance;
    private LinearLayout ll_t0_balance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_fee_change);
        // This must run before initFeeData, which reads bean at once; the cast fails if the extra
        // holds another serializable type.
        bean = (QueryMerchantFeeBean) getIntent().getSerializableExtra("bean");
        // The order matters: initView registers the listeners inside getRadioStatu, so the check()
        // calls in initFeeData fire them, and each field is set both by a listener and by the
        // explicit assignment that follows.
        initView();
        initFeeData();
    }

    /**
     * 控件初始化
     */
    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "费率信息变更", true);

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        et_merchant_no = (TextView) findViewById(R.id.et_merchant_no);
        et_merchant_name = (TextView) findViewById(R.id.et_merchant_name);
        ll_rj_gone = (LinearLayout) findViewById(R.id.ll_rj_gone);
        rg_t0 = (RadioGroup) findViewById(R.id.rg_t0);
        rg_d0 = (RadioGroup) findViewById(R.id.rg_d0);
        rg_d1 = (RadioGroup) findViewById(R.id.rg_d1);
        rg_balance = (RadioGroup) findViewById(R.id.rg_balance);
        // The listeners are attached before the rb_ fields below are assigned, which only works
        // because no group is checked in code until initFeeData runs.
        getRadioStatu();
        rb_t0_close = findViewById(R.id.rb_t0_close);
        rb_t0_open = findViewById(R.id.rb_t0_open);
        rb_d0_close = findViewById(R.id.rb_d0_close);
        rb_d0_open = findViewById(R.id.rb_d0_open);
        rb_d1_close = findViewById(R.id.rb_d1_close);
        rb_d1_open = findViewById(R.id.rb_d1_open);
        rb_ts = findViewById(R.id.rb_ts);
        rb_day = findViewById(R.id.rb_day);
    }

    void initFeeData() {
        et_merchant_no.setText(bean.getMercNum());
        et_merchant_name.setText(bean.getMercName());

        // Example: mode "日结" checks rb_day and shows ll_rj_gone; any other mode, null included,
        // takes the else branch and checks rb_ts. In both branches each of t0, d0 and d1 becomes
        // "TRUE" only when the matching bean status is exactly "开通".
        if ("日结".equals(bean.getStlCycleMode())) {
            ts = "FALSE";
            // Checking rb_day here also fires the rg_balance listener's non-rb_ts branch, which
            // repeats the visibility and clickable settings below.
            rg_balance.check(R.id.rb_day);
            ll_rj_gone.setVisibility(View.VISIBLE);
            rb_t0_open.setClickable(true);
            rb_d0_open.setClickable(true);
            rb_d1_open.setClickable(true);
            if ("开通".equals(bean.getT0Status())) {
                rg_t0.check(R.id.rb_t0_open);
                t0 = "TRUE";
            } else {
                rg_t0.check(R.id.rb_t0_close);
                t0 = "FALSE";
            }
            if ("开通".equals(bean.getD0Status())) {
                rg_d0.check(R.id.rb_d0_open);
                d0 = "TRUE";
            } else {
                rg_d0.check(R.id.rb_d0_close);
                d0 = "FALSE";
            }
            if ("开通".equals(bean.getD1Status())) {
                rg_d1.check(R.id.rb_d1_open);
                d1 = "TRUE";
            } else {
                rg_d1.check(R.id.rb_d1_close);
                d1 = "FALSE";
            }
        } else {
            rg_balance.check(R.id.rb_ts);
            ll_rj_gone.setVisibility(View.GONE);
            // In this mode the open buttons don't respond to taps, so the user can't switch t0, d0
            // or d1 on; check() calls made in code still select them.
            rb_t0_open.setClickable(false);
            rb_d0_open.setClickable(false);
            rb_d1_open.setClickable(false);
            ts = "TRUE";
            if ("开通".equals(bean.getT0Status())) {
                rg_t0.check(R.id.rb_t0_open);
                t0 = "TRUE";
            } else {
                rg_t0.check(R.id.rb_t0_close);
                t0 = "FALSE";
            }
            if ("开通".equals(bean.getD0Status())) {
                rg_d0.check(R.id.rb_d0_open);
                d0 = "TRUE";
            } else {
                rg_d0.check(R.id.rb_d0_close);
                d0 = "FALSE";
            }
            if ("开通".equals(bean.getD1Status())) {
                rg_d1.check(R.id.rb_d1_open);
                d1 = "TRUE";
            } else {
                rg_d1.check(R.id.rb_d1_close);
                d1 = "FALSE";
            }
        }

    }


    /*
    获取选择状态
     */
    void getRadioStatu() {

        // Each of these listeners maps its close button to "FALSE" and any other checked id to
        // "TRUE".
        rg_t0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_t0_close) {
                    t0 = "FALSE";
                } else {
                    t0 = "TRUE";
                }
            }
        });

        rg_d0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_d0_close) {
                    d0 = "FALSE";
                } else {
                    d0 = "TRUE";
                }
            }
        });
        rg_d1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_d1_close) {
                    d1 = "FALSE";
                } else {
                    d1 = "TRUE";
                }
            }
        });
        // Choosing rb_ts hides ll_rj_gone and resets t0, d0 and d1 to the bean's statuses, which
        // drops any choice made while the day options were shown. Choosing any other button shows
        // ll_rj_gone and makes the open buttons clickable again.
        rg_balance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_ts) {
                    ts = "TRUE";
                    ll_rj_gone.setVisibility(View.GONE);
                    if ("开通".equals(bean.getT0Status())) {
                        rg_t0.check(R.id.rb_t0_open);
                        t0 = "TRUE";
                    } else {
                        rg_t0.check(R.id.rb_t0_close);
                        t0 = "FALSE";
                    }
                    if ("开通".equals(bean.getD0Status())) {
                        rg_d0.check(R.id.rb_d0_open);
                        d0 = "TRUE";
                    } else {
                        rg_d0.check(R.id.rb_d0_close);
                        d0 = "FALSE";
                    }
                    if ("开通".equals(bean.getD1Status())) {
                        rg_d1.check(R.id.rb_d1_open);
                        d1 = "TRUE";
                    } else {
                        rg_d1.check(R.id.rb_d1_close);
                        d1 = "FALSE";
                    }
                } else {
                    ts = "FALSE";
                    ll_rj_gone.setVisibility(View.VISIBLE);
                    rb_t0_open.setClickable(true);
                    rb_d0_open.setClickable(true);
                    rb_d1_open.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // btn_next is the only view that initView registers with this listener.
        switch (v.getId()) {
            case R.id.btn_next: {
                Intent intent;
                // Credit authorization is considered only when the merchant is currently on day
                // settlement and the user has chosen rb_ts. For example, mode "日结" with ts "TRUE",
                // user flag "TRUE" and bean flag "FALSE" goes to CreditAuthActivity.
                // getCreCardAuthFlag() and getCreCardAuthed() must be non-null
                // here, because equals is called on them.
                if ("日结".equals(bean.getStlCycleMode()) && ts.equals("TRUE")) {
                    // Example: user flag "TRUE" with bean flag "TRUE" counts as already
                    // authorized, so the flow goes to step 2 with isNeedCreditAuth false.
                    if (BaseApp.userCommon.getCreCardAuthFlag().equals("TRUE")
                            && bean.getCreCardAuthed().equals("FALSE")) {
                        intent = new Intent(this, CreditAuthActivity.class);
                        intent.putExtra("isNeedCreditAuth", true);
                    } else {
                        intent = new Intent(this, MerchantFeeChangeStep2Activity.class);
                        intent.putExtra("isNeedCreditAuth", false);
                    }
                } else {
                    intent = new Intent(this, MerchantFeeChangeStep2Activity.class);
                    intent.putExtra("isNeedCreditAuth", false);
                }
                // Both targets get the same extras: "balanceCycle" carries ts, so "TRUE" means
                // rb_ts was chosen, and the whole bean is passed on for the next screen.
                intent.putExtra("balanceCycle", ts);
                intent.putExtra("balanceT0", t0);
                intent.putExtra("balanceD0", d0);
                intent.putExtra("balanceD1", d1);
                intent.putExtra("mercNum", bean.getMercNum());
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            }
        }
    }


    /*
   校验费率
    */
    boolean checkBlank(String debitRate, String debitTopFee, String creditRate) {
        // The checks run in order and stop at the first empty value, so at most one tip is shown;
        // TextUtils.isEmpty treats null and "" the same. Example: ("0.5", "", "") shows the debit
        // cap tip and returns false without looking at creditRate.
        if (TextUtils.isEmpty(debitRate)) {
            Tips.tipLong(this, "请输入借记卡费率");
            return false;
        } else if (TextUtils.isEmpty(debitTopFee)) {
            Tips.tipLong(this, "请输入借记卡封顶");
            return false;
        } else if (TextUtils.isEmpty(creditRate)) {
            Tips.tipLong(this, "请输入信用卡费率");
            return false;
        }
        return true;
    }

}
