/*
 * Screen where a merchant verifies a phone number by SMS before moving on to real-name
 * authentication. The send tap reads the phone field, disables the send button and requests a
 * code; success starts a 60-second countdown on that button, and failure restores it at once. The
 * next-step tap sends the typed code together with the phone captured at the last send tap, and on
 * success saves that phone and opens RealNameAuthActivity, passing on the "type" extra this screen
 * received. Both requests run on an IO thread and report back on the main thread, where the
 * progress dialog is dismissed.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.activity.merchantsign.RealNameAuthActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MerchantsInNetActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.titlebar)
    TitleBar titleBar;
    @Bind(R.id.btn_send_msg)
    TextView btnSendMsg;
    @Bind(R.id.btn_merchant_next_step)
    Button btnMerchantNextStep;
    @Bind(R.id.txt_merchant_phone)
    EditText txtMerchantPhone;
    @Bind(R.id.txt_merchant_msg)
    EditText txtMerchantMsg;
    /**
     * Set only by a send-code tap and reused by checkInNteMobile and onChangeBindPhone, so editing
     * the phone field after sending does not change what is verified or saved.
     */
    private String newPhone;
    /**
     * Read from the launching intent and forwarded unchanged to the next screen.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_in_net);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleBar.initTitleBar(this, "商户入网", true);
        btnMerchantNextStep.setOnClickListener(this);
        btnSendMsg.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
    }

    /**
     * Builds the request from app version, device id, and the stored access token and user name,
     * with the phone encrypted before sending.
     */
    private void getCheckCode(String newPhone) {
        showProgressDialog(this, "请稍候...");
        HashMap<String,String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("username", SPUtil.get(this, "userName", "").toString());
        //被修改的新手机号码
        params.put("newphone", NewUtils.encryptPhone(newPhone));
        params.put("operCode", "1");
        HttpMethods.getInstance().sendCheckCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> {
                    // observeOn precedes map, so this check runs on the main thread; throwing
                    // ApiException on any non-success code diverts the flow to the error handler
                    // below.
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                        throw new ApiException(baseResponse.getMsg());
                    }
                    // The countdown starts only after the server accepts the request, leaving the
                    // button disabled until it finishes.
                    timer.start();
                    return baseResponse;
                })
                .subscribe(baseResponse -> onGetSmsCode(baseResponse), throwable -> {
                    // Reached on network failure or a rejected code; cancelling the timer and
                    // restoring the button's enabled state and label lets the user retry
                    // immediately.
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                    timer.cancel();
                    btnSendMsg.setEnabled(true);
                    btnSendMsg.setText("获取验证码");
                });
    }

    private void onGetSmsCode(BaseResponse response) {
        dismissProgressDialog();
        Tips.tipLong(this, response.getMsg());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_send_msg:
                newPhone = txtMerchantPhone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    Tips.tipLong(MerchantsInNetActivity.this, "请先输入手机号");
                } else {
                    // Disabled before the request so repeated taps cannot send several codes; only
                    // the error handler or the timer's onFinish enables it again.
                    btnSendMsg.setEnabled(false);
                    getCheckCode(newPhone);
                }
                break;
            case R.id.btn_merchant_next_step:
                String vfcode = txtMerchantMsg.getText().toString().trim();
                if (TextUtils.isEmpty(vfcode)) {
                    Tips.tipLong(MerchantsInNetActivity.this, "请先输入验证码");
                } else {
                    // The verification request is sent only when Utils.isFastClick() returns true;
                    // otherwise the tap does nothing.
                    if (Utils.isFastClick()) {
                        checkInNteMobile(vfcode);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the typed code with the encrypted phone from the last send tap; unlike getCheckCode it
     * sends no user name.
     */
    private void checkInNteMobile(String vfcode){
        showProgressDialog(this, "请稍候...");
        HashMap<String,String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("phone", NewUtils.encryptPhone(newPhone));
        params.put("vfCode", vfcode);
        HttpMethods.getInstance().validatevfcode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> {
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                        throw new ApiException(baseResponse.getMsg());
                    }
                    return baseResponse;
                })
                .subscribe(baseResponse -> onChangeBindPhone(baseResponse), throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    private void onChangeBindPhone(BaseResponse response){
        dismissProgressDialog();
        // Stores the verified phone under "phoneInNet" before leaving, so later screens can read
        // it from SPUtil.
        SPUtil.put(this, "phoneInNet", newPhone);
        startActivity(new Intent(this, RealNameAuthActivity.class).putExtra("type",type));
    }

    /**
     * 定时器
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        // Fires every 1000 ms over 60000 ms; at 59500 ms remaining, integer division gives 59, so
        // the button shows "59s".
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            btnSendMsg.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Runs when the full minute elapses, restoring the button the send tap disabled;
            // cancel in the error handler skips this callback, which is why that handler restores
            // the button itself.
            btnSendMsg.setEnabled(true);
            btnSendMsg.setText("获取验证码");
        }
    };
}
