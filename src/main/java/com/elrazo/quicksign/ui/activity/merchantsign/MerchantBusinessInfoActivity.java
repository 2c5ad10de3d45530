/*
 * Collects the merchant's settlement options on one screen and submits them. Four radio groups
 * each write a "TRUE" or "FALSE" string into a field through the listeners set up in
 * getRadioStatu. The balance group also locks or unlocks the open buttons of the other three
 * groups. A click on the next button sends those four flags with device, session and workflow
 * values. On a success code it moves on to BindTerminalActivity, passing the balance choice along.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 级别：商户
 * 业务信息
 */
public class MerchantBusinessInfoActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private Button btn_next;
    private RadioGroup rg_t0, rg_d0, rg_d1, rg_balance;
    private RadioButton rb_t0_close, rb_t0_open, rb_d0_close, rb_d0_open, rb_d1_close, rb_d1_open, rb_ts, rb_day;
    /**
     * Flags are kept and sent as the strings "TRUE"/"FALSE", not booleans; t0, d0 and d1 start
     * closed and ts starts on, consistent with the open buttons being made unclickable in
     * initView.
     */
    private String t0 = "FALSE";
    private String d0 = "FALSE";
    private String d1 = "FALSE";
    private String ts = "TRUE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_business_info);
        initView();
    }

    void initView() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "业务信息", true);
        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        rg_t0 = findViewById(R.id.rg_t0);
        rg_d0 = findViewById(R.id.rg_d0);
        rg_d1 = findViewById(R.id.rg_d1);
        rg_balance = findViewById(R.id.rg_balance);

        // Listeners are attached before the rb_ fields below are looked up; the balance listener
        // only reads those fields when the selection changes, by which time initView has assigned
        // them.
        getRadioStatu();

        rb_t0_close = findViewById(R.id.rb_t0_close);
        rb_t0_open = findViewById(R.id.rb_t0_open);
        rb_d0_close = findViewById(R.id.rb_d0_close);
        rb_d0_open = findViewById(R.id.rb_d0_open);
        rb_d1_close = findViewById(R.id.rb_d1_close);
        rb_d1_open = findViewById(R.id.rb_d1_open);
        rb_ts = findViewById(R.id.rb_ts);
        rb_day = findViewById(R.id.rb_day);

        // The open buttons start unclickable so the user cannot turn t0, d0 or d1 on while the
        // balance type is ts; the rg_balance listener toggles this.
        rb_t0_open.setClickable(false);
        rb_d0_open.setClickable(false);
        rb_d1_open.setClickable(false);

    }

    void getRadioStatu() {
        rg_t0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_t0_close)
                    t0 = "FALSE";
                else
                    t0 = "TRUE";
            }
        });

        rg_d0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_d0_close)
                    d0 = "FALSE";
                else
                    d0 = "TRUE";
            }
        });

        rg_d1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_d1_close)
                    d1 = "FALSE";
                else
                    d1 = "TRUE";
            }
        });

        rg_balance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing ts forces the other three groups back to their close buttons; each
                // check() call fires that group's own listener, which is what resets t0, d0 and d1
                // to "FALSE", and then the open buttons are locked again.
                if (checkedId == R.id.rb_ts) {
                    ts = "TRUE";
                    rg_t0.check(R.id.rb_t0_close);
                    rg_d0.check(R.id.rb_d0_close);
                    rg_d1.check(R.id.rb_d1_close);
                    rb_t0_open.setClickable(false);
                    rb_d0_open.setClickable(false);
                    rb_d1_open.setClickable(false);
                } else {
                    // Any other balance choice only unlocks the open buttons; t0, d0 and d1 keep
                    // their current values and none is switched on here.
                    ts = "FALSE";
                    rb_t0_open.setClickable(true);
                    rb_d0_open.setClickable(true);
                    rb_d1_open.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        specialBiz();
    }

    //提交访问特殊处理
    void specialBiz() {
        // The dialog is dismissed in map, in the error consumer and in onSpecialBiz, so both the
        // success and error paths close it.
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        // Missing stored values fall back to "" and are sent as empty strings rather than being
        // left out.
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());

        params.put("tsStlFlag", ts);
        params.put("t0StlFlag", t0);
        params.put("d0StlFlag", d0);
        params.put("d1StlFlag", d1);

        // observeOn comes before map, so the code check in map and both consumers run on the main
        // thread, where the dialog is touched and the next activity is started.
        HttpMethods.getInstance().specialBiz(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {

                        dismissProgressDialog();

                        // A response whose code is not Convention.SUCCESS becomes an ApiException
                        // carrying the server message, so it goes to the error consumer and
                        // dealError instead of onSpecialBiz.
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            //当错误
                            throw new ApiException(baseResponse.getMsg());
                        }

                        return baseResponse;
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                onSpecialBiz(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();

                dismissProgressDialog();

                dealError(throwable);
            }
        });

    }

    //返回结果
    private void onSpecialBiz(BaseResponse baseResponse) {
        dismissProgressDialog();

        // The next screen is told the sign-up level is MERCHANT and receives ts as balanceType,
        // either "TRUE" or "FALSE".
        Intent intent = new Intent(this, BindTerminalActivity.class);
        intent.putExtra("type", "MERCHANT");
        intent.putExtra("balanceType", ts);
        startActivity(intent);
    }

}
