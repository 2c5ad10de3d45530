/*
 * Lets the user edit a merchant's fee settings and submit them to the server. The starting values
 * come from a serialized fee bean and several string extras on the launching intent. onCreate
 * reads the settlement flags into display labels, initView uses them to show or hide the optional
 * rate rows, and initFeeData fills every field from the bean. Pressing next runs checkBlank, then
 * changeFeeInfo builds the request map, posts it on an IO thread and handles the result on the
 * main thread. On success it closes a number of screens through ActivityManager.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.merc_change.query.QueryMerchantFeeResponse.QueryMerchantFeeBean;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MerchantFeeChangeStep2Activity extends BaseActivity implements View.OnClickListener{

    private Button btn_next;
    private EditText et_dibit_rate,et_dibit_top,et_credit_rate, et_ts_fee, et_t0_rate, et_d0_rate, et_d1_rate;
    /**
     * Fee values read from the "bean" extra; only used to pre-fill the input fields.
     */
    private QueryMerchantFeeBean bean;
    private LinearLayout ll_ts_getmoney_fee, ll_t0_rate, ll_d0_rate, ll_d1_rate;
    /**
     * balanceT0, balanceD0 and balanceD1 hold the labels "开通" or "关闭", not booleans, and are sent
     * as-is in the request; balanceCycle keeps the raw extra, compared against "TRUE" and "FALSE".
     */
    private String balanceT0, balanceD0, balanceD1, balanceCycle;
    private View line_d0_rate, line_d1_rate;
    private TitleBar titleBar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_info);

        bean = (QueryMerchantFeeBean) getIntent().getSerializableExtra("bean");

        balanceCycle = getIntent().getStringExtra("balanceCycle");
        // The "balanceT0", "balanceD0" and "balanceD1" extras must be present, because equals is
        // called on them directly; any value other than "TRUE" becomes "关闭".
        balanceT0 = (getIntent().getStringExtra("balanceT0").equals("TRUE"))?"开通":"关闭";
        balanceD0 = (getIntent().getStringExtra("balanceD0").equals("TRUE"))?"开通":"关闭";
        // When balanceCycle is "TRUE", the T0 and D0 labels are forced to "关闭" whatever their
        // extras said. D1 is decided afterwards and is not overridden here.
        if("TRUE".equals(balanceCycle)){// 秒结 当日当月不显示
            balanceT0 = "关闭";
            balanceD0 = "关闭";
        }
        balanceD1 = (getIntent().getStringExtra("balanceD1").equals("TRUE"))?"开通":"关闭";

        initView();

        initFeeData();
    }

    void initView(){
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "费率信息变更", true);

        et_dibit_rate = (EditText) findViewById(R.id.et_dibit_rate);
        et_dibit_top = (EditText) findViewById(R.id.et_dibit_top);
        et_credit_rate = (EditText) findViewById(R.id.et_credit_rate);
        et_ts_fee = (EditText) findViewById(R.id.et_ts_fee);
        et_t0_rate = (EditText) findViewById(R.id.et_t0_rate);
        et_d0_rate = (EditText) findViewById(R.id.et_d0_rate);
        et_d1_rate = (EditText) findViewById(R.id.et_d1_rate);
        line_d0_rate = findViewById(R.id.line_d0_rate);
        line_d1_rate = findViewById(R.id.line_d1_rate);
        ll_ts_getmoney_fee = (LinearLayout) findViewById(R.id.ll_ts_getmoney_fee);
        ll_t0_rate = (LinearLayout) findViewById(R.id.ll_t0_rate);
        ll_d0_rate = (LinearLayout) findViewById(R.id.ll_d0_rate);
        ll_d1_rate = (LinearLayout) findViewById(R.id.ll_d1_rate);

        // Each optional rate row, and its divider line where one exists, is hidden when its label
        // is "关闭". For example, balanceCycle "TRUE" always hides the T0 and D0 rows.
        ll_t0_rate.setVisibility(balanceT0.equals("关闭")?View.GONE:View.VISIBLE);
        line_d0_rate.setVisibility(balanceD0.equals("关闭")?View.GONE:View.VISIBLE);
        ll_d0_rate.setVisibility(balanceD0.equals("关闭")?View.GONE:View.VISIBLE);
        line_d1_rate.setVisibility(balanceD1.equals("关闭")?View.GONE:View.VISIBLE);
        ll_d1_rate.setVisibility(balanceD1.equals("关闭")?View.GONE:View.VISIBLE);
        // The service-fee row is hidden only when balanceCycle is exactly "FALSE"; "TRUE" or any
        // other value shows it.
        ll_ts_getmoney_fee.setVisibility(balanceCycle.equals("FALSE")?View.GONE:View.VISIBLE);

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        // Tapping the service-fee field opens the bottom-sheet picker, which writes one of "0" to
        // "3" into it.
        et_ts_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Fills every field, including rows hidden in initView. changeFeeInfo still reads and sends
     * those hidden values.
     */
    void initFeeData(){
        et_dibit_rate.setText(bean.getDebitRate());
        et_dibit_top.setText(bean.getDebitTopFee());
        et_credit_rate.setText(bean.getCreditRate());
        et_ts_fee.setText(bean.getTsServFee());
        et_d0_rate.setText(bean.getD0Rate());
        et_t0_rate.setText(bean.getT0Rate());
        et_d1_rate.setText(bean.getD1Rate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                // The request is sent only when checkBlank returns true; it has already shown a
                // tip for the first empty required field.
                if(checkBlank()){
                    changeFeeInfo();
                }
                break;
        }
    }

    void changeFeeInfo(){
        final String dibit_rate = et_dibit_rate.getText().toString().trim();
        final String dibit_top = et_dibit_top.getText().toString().trim();
        final String credit_rate = et_credit_rate.getText().toString().trim();
        final String ts_fee = et_ts_fee.getText().toString().trim();
        final String t0_rate = et_t0_rate.getText().toString().trim();
        final String d0_rate = et_d0_rate.getText().toString().trim();
        final String d1_rate = et_d1_rate.getText().toString().trim();

        showProgressDialog(MerchantFeeChangeStep2Activity.this, "请稍候...");
        HashMap<String, String> map = new HashMap<>();
        map.put("version", PhoneUtil.getVersionName(this));
        map.put("equipment", PhoneUtil.getLocaldeviceId(this));
        map.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        map.put("t0Status", balanceT0);
        map.put("d0Status", balanceD0);
        map.put("d1Status", balanceD1);
        // An empty fee or exactly "0" is sent as "". So picking "0" in the bottom sheet sends "",
        // while "2" sends "2".
        map.put("tsServFee", TextUtils.isEmpty(ts_fee)?"":ts_fee.equals("0")?"":ts_fee);//为0 或都没数据 传空
        map.put("t0Rate", t0_rate);
        map.put("d0Rate", d0_rate);
        map.put("d1Rate", d1_rate);

        map.put( "mercNum", getIntent().getStringExtra("mercNum"));//商户编号
        // "TRUE" maps to "秒到"; "FALSE" or any other value maps to "日结".
        map.put("stlCycleMode", balanceCycle.equals("TRUE")?"秒到":"日结");

        map.put( "debitRate", dibit_rate);
        map.put( "debitTopFee", TextUtils.isEmpty(dibit_top)?"":dibit_top);//借记卡封顶费
        map.put( "creditRate", credit_rate);

        // The network call runs on the IO scheduler. The map step and both consumers run on the
        // main thread, so they can touch the dialog and views.
        HttpMethods.getInstance().changeFeeInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse,BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        // The progress dialog is dismissed here for every response, before the
                        // code is checked. The error consumer dismisses it again if the chain
                        // fails.
                        dismissProgressDialog();
                        if(Convention.SUCCESS.equals(baseResponse.getCode())){
                            return baseResponse;
                        }else{
                            // Throwing inside map sends a non-success response to the error
                            // consumer with the server message, instead of to onChangeFeeInfo.
                            throw new ApiException(baseResponse.getMsg());
                        }
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse data) throws Exception {
                onChangeFeeInfo(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissProgressDialog();
                // Error display is handled by dealError in BaseActivity, for both ApiException and
                // transport failures.
                dealError(throwable);
            }
        });
    }

    private void onChangeFeeInfo(BaseResponse baseResponse) {
        dismissProgressDialog();

        Tips.tipLong(this, baseResponse.getMsg());
        // The value passed to finishFinalActivity depends on the "isNeedCreditAuth" extra: 5 when
        // it is true, otherwise 4.
        if(getIntent().getBooleanExtra("isNeedCreditAuth",false)){
            ActivityManager.getInstance().finishFinalActivity(5);
        }else{
            ActivityManager.getInstance().finishFinalActivity(4);
        }
    }

    /**
     * Returns true only when the debit and credit rates are non-empty after trimming. When
     * balanceCycle is "FALSE", each of the T0, D0 and D1 rates whose label is "开通" must also be
     * non-empty. Checks stop at the first empty field, with one tip. Example: debit "0.5", credit
     * "0.6", cycle "FALSE", T0 "开通" and T0 rate blank gives the T0 tip and returns false.
     */
    boolean checkBlank(){
        boolean flag = false;
        String dibit_rate = et_dibit_rate.getText().toString().trim();
        String credit_rate = et_credit_rate.getText().toString().trim();
        if (TextUtils.isEmpty(dibit_rate)) {
            Tips.tipLong(this, "请先输入借记卡费率");
        } else if (TextUtils.isEmpty(credit_rate)) {
            Tips.tipLong(this, "请先输入信用卡费率");
        }else{
            // With any other cycle value the optional rates are not checked, so blank values pass
            // and are sent as empty strings.
            if(balanceCycle.equals("FALSE")){//是日结，当日当月显示，才有必填要求
                if(balanceT0.equals("开通")){
                    String t0_rate = et_t0_rate.getText().toString().trim();
                    if (TextUtils.isEmpty(t0_rate)) {
                        Tips.tipLong(this, "请先输入工作日当日服务费率");
                        return flag;
                    }
                }
                if(balanceD0.equals("开通")){
                    String d0_rate = et_d0_rate.getText().toString().trim();
                    if (TextUtils.isEmpty(d0_rate)) {
                        Tips.tipLong(this, "请先输入节假日当日服务费率");
                        return flag;
                    }
                }
                if(balanceD1.equals("开通")){
                    String d1_rate = et_d1_rate.getText().toString().trim();
                    if (TextUtils.isEmpty(d1_rate)) {
                        Tips.tipLong(this, "请先输入节假日次日服务费率");
                        return flag;
                    }
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Builds a new bottom sheet on each call. Each of the four options writes its fixed value into
     * et_ts_fee and closes the sheet.
     */
    public void showDialog(){
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        //绑定布局
        View cententView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_dialog, null);

        TextView text_ts0 = (TextView) cententView.findViewById(R.id.text_ts0);
        TextView text_ts1 = (TextView) cententView.findViewById(R.id.text_ts1);
        TextView text_ts2 = (TextView) cententView.findViewById(R.id.text_ts2);
        TextView text_ts3 = (TextView) cententView.findViewById(R.id.text_ts3);

        text_ts0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_ts_fee.setText("0");
                dialog.dismiss();
            }
        });

        text_ts1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_ts_fee.setText("1");
                dialog.dismiss();
            }
        });

        text_ts2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_ts_fee.setText("2");
                dialog.dismiss();
            }
        });

        text_ts3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_ts_fee.setText("3");
                dialog.dismiss();
            }
        });

        dialog.setContentView(cententView);
        dialog.show();
    }
}
