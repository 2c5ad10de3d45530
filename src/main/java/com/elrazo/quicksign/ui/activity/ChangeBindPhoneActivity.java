/*
 * Lets a logged-in user move the account to a new phone number in two steps: requesting an SMS
 * code for the typed number, then submitting that code. onClick routes the two buttons.
 * getCheckCode and changeMobile each build a parameter map with the version, the device id, and
 * the stored access token and user name. Each sends its map through HttpMethods on an IO thread
 * and handles the result on the main thread. The number captured in newPhone at code request time
 * is the one changeMobile sends, so the code must be requested first; a 60-second timer locks the
 * code button, and a successful change closes the screen.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改绑定手机号
 */

public class ChangeBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_confirm;
    private Button btn_get_code;
    private TitleBar titleBar;
    private EditText et_newphone;
    private EditText et_check_code;
    /**
     * Set only when the code button is pressed with a non-empty field; changeMobile reuses it, so
     * later edits to the phone field are not sent unless a new code is requested.
     */
    private String newPhone;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initView();
    }


    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "更换绑定手机", true);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);
        et_newphone = (EditText) findViewById(R.id.et_newphone);
        et_check_code= (EditText) findViewById(R.id.et_check_code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Only the verification code is checked for emptiness here; the phone number comes
                // from newPhone rather than from the field.
                String vfcode = et_check_code.getText().toString().trim();
                if (TextUtils.isEmpty(vfcode)) {
                    Tips.tipLong(this,"请先输入验证码");
                } else {
                    changeMobile(vfcode);
                }
                break;
            case R.id.btn_get_code:
                newPhone = et_newphone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    Tips.tipLong(this,"请先输入手机号");
                } else {
                    // The button is disabled and the countdown started before the network call, so
                    // it stays locked for the full 60 seconds whatever the request returns; only
                    // onFinish re-enables it.
                    btn_get_code.setEnabled(false);
                    timer.start();
                    getCheckCode(newPhone);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    void getCheckCode(String newPhone) {
        showProgressDialog(this, "请稍候...");

        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("username", SPUtil.get(this, "userName", "").toString());

        // The phone number is passed through NewUtils.encryptPhone before sending, and operCode is
        // sent as the fixed value "4".
        params.put("newphone", NewUtils.encryptPhone(newPhone));
        params.put("operCode", "4");

        // The request runs on the IO scheduler, while the map and both consumers run on the main
        // thread because of observeOn, so dismissing the dialog and showing tips happen on the UI
        // thread.
        HttpMethods.getInstance().sendCheckCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        // Any response code other than Convention.SUCCESS becomes an ApiException,
                        // which skips the success consumer and lands in the error consumer below,
                        // where dealError reports it.
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse baseResponse) throws Exception {
                        onGetSmsCode(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, and onTick shows whole seconds left: with 59400 ms
     * left, 59400 / 1000 = 59, shown as "59s". The callbacks touch btn_get_code only after
     * start(), which runs after initView has assigned it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            btn_get_code.setText((millisUntilFinished / 1000) + "s");
        }

        public void onFinish() {
            btn_get_code.setEnabled(true);
            btn_get_code.setText("获取验证码");
        }
    };

    /**
     * Only closes the dialog; the response body is not read, and the user then types the received
     * code into the check code field.
     */
    private void onGetSmsCode(BaseResponse response) {
        dismissProgressDialog();
    }

    /**
     * 更换绑定的手机号
     */
    void changeMobile(String vfcode) {
        showProgressDialog(this, "请稍候...");

        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("username", SPUtil.get(this, "userName", "").toString());

        // Sends the number stored at code request time, encrypted the same way as in getCheckCode,
        // together with the code the user typed.
        params.put("newphone", NewUtils.encryptPhone(newPhone));
        params.put("vfcode", vfcode);

        HttpMethods.getInstance().changeBindPhone(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse baseResponse) throws Exception {
                        onChangeBindPhone(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * On success the activity finishes, returning to the screen that opened it.
     */
    private void onChangeBindPhone(BaseResponse response) {
        Tips.tipLong(this,"修改成功");
        finish();
    }
}
