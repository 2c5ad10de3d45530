/*
 * Runs the middle step of the forgotten-password flow. It shows the mobile number from the Intent
 * through PhoneUtil.phoneNumChangeStar, requests an SMS code for the username via
 * HttpMethods.sendCheckCode, and forwards the typed code with the username to
 * ForgetPwdResetPwdActivity. The code is not checked here; only the next screen's reset request
 * sends it. After a successful send, the get-code button is disabled and a 60-second
 * CountDownTimer shows the seconds left. The timer is a field shared by the request chain and
 * onDestroy, which cancels it.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPwdSendSmsActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar titleBar;

    private Button btn_next,btn_get_code;
    private TextView tv_mobile;
    private EditText et_check_code;
    private String mobile,username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_send_sms);

        // 获取Intent值
        mobile = getIntent().getStringExtra("mobile");
        // username goes unchanged into the SMS request and on to the next screen, while mobile is
        // only displayed.
        username = getIntent().getStringExtra("username");

        initView();
    }

    void initView(){
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "忘记密码", true);

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);

        et_check_code = (EditText) findViewById(R.id.et_check_code);

        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_mobile.setText(PhoneUtil.phoneNumChangeStar(mobile));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                // getCheckCode runs only when Utils.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (Utils.isFastClick())
                    getCheckCode();
                break;
            case R.id.btn_next:
                // Only emptiness is checked here, so any non-empty trimmed text is forwarded as
                // the code.
                String check_code = et_check_code.getText().toString().trim();
                if(TextUtils.isEmpty(check_code)){
                    Tips.tipLong(this, "请输入验证码");
                }else{
                    // 直接讲验证码值传递至：ResetPwdActivity
                    // 在ResetPwdActivity完成后续工作
                    Intent intent = new Intent(this, ForgetPwdResetPwdActivity.class);
                    intent.putExtra("vfcode", check_code);
                    intent.putExtra("username", username);
                    // This activity is not finished here; it stays on the back stack so the reset
                    // screen can finish it through ActivityManager after a successful reset.
                    startActivity(intent);
                }
                break;
        }
    }

    // 获取短信ACTION
    void getCheckCode(){
        showProgressDialog(this,"请稍候...");
        HashMap<String,String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment",PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());

        params.put("username", username);
        params.put("operCode", "4");

        HttpMethods.getInstance().sendCheckCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse,BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        // observeOn precedes map, so this runs on the main thread, which lets it
                        // dismiss the dialog, disable the button and start the timer.
                        dismissProgressDialog();
                        if(!Convention.SUCCESS.equals(baseResponse.getCode())){
                            throw new ApiException(baseResponse.getMsg());
                        }
                        // The button is disabled and the countdown starts only after a success
                        // code; a failed response throws first, so the button stays enabled for
                        // another try.
                        btn_get_code.setEnabled(false);
                        timer.start();

                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        onGetSmsCode(baseResponse);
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

    private void onGetSmsCode(BaseResponse t){
        // The button and timer changes already happened in map, so the success callback only
        // closes the dialog.
        dismissProgressDialog();
    }


    // 倒数工作
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42500 ms left is shown as "42s".
            btn_get_code.setText((millisUntilFinished / 1000) + "s");
        }
        @Override
        public void onFinish() {
            // After 60 seconds the button is enabled again and its original label is restored,
            // allowing a new request.
            btn_get_code.setEnabled(true);
            btn_get_code.setText("获取验证码");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks after destruction, so the callbacks no longer update the button
        // of a destroyed screen.
        if (timer != null) timer.cancel();
    }
}
