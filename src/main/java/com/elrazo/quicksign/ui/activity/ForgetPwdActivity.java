/*
 * First step of password recovery. The user enters a user name, the server returns the phone bound
 * to it, and the flow continues on ForgetPwdSendSmsActivity with that phone and the user name.
 * forgetPwd checks the field and sends the version, device id, stored access token and encrypted
 * user name through HttpMethods on an IO thread. onForgetPwd then runs on the main thread only
 * when the response code is SUCCESS.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrazo.quicksign.R;
import com.elrazo.bean.ForgetPwdGetMobileResponse;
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
 * 忘记密码页面
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private Button btnNext;
    private TitleBar titleBar;
    private EditText etUsername;
    /**
     * Kept as a field so that onForgetPwd, which runs later when the response arrives, can pass
     * the same value to the next screen.
     */
    private String username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        initView();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "忘记密码", true);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        etUsername = (EditText) findViewById(R.id.et_username);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                forgetPwd();
                break;
        }
    }

    /**
     * 重置登录密码
     */
    void forgetPwd() {
        username = etUsername.getText().toString().trim();
        // Empty or whitespace-only input is rejected with a tip, and no request is sent.
        if (TextUtils.isEmpty(username)) {
            Tips.tipLong(this,"请先输入用户名");
        } else {
            username = etUsername.getText().toString().trim();
            showProgressDialog(this, "请稍候...");

            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            // The user name is passed through NewUtils.encryptPhone before sending, while the next
            // screen receives the unencrypted value from the field.
            params.put("username", NewUtils.encryptPhone(username));

            HttpMethods.getInstance().forgetPwd(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ForgetPwdGetMobileResponse, ForgetPwdGetMobileResponse>() {
                        @Override
                        public ForgetPwdGetMobileResponse apply(@NonNull ForgetPwdGetMobileResponse baseResponse) throws Exception {
                            dismissProgressDialog();
                            // Non-SUCCESS codes throw an ApiException, so onForgetPwd is skipped
                            // and dealError handles the server message.
                            if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                                throw new ApiException(baseResponse.getMsg());
                            }
                            return baseResponse;
                        }
                    })
                    .subscribe(new Consumer<ForgetPwdGetMobileResponse>() {
                        @Override
                        public void accept(@NonNull ForgetPwdGetMobileResponse baseResponse) throws Exception {
                            onForgetPwd(baseResponse);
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
    }

    /**
     * 跳转到下一页
     */
    private void onForgetPwd(ForgetPwdGetMobileResponse response) {
        dismissProgressDialog();
        Intent intent = new Intent(this, ForgetPwdSendSmsActivity.class);
        // The phone returned by the server is forwarded as "mobile". This activity does not
        // finish, so going back returns here.
        String mobile = response.getPhone();
        intent.putExtra("mobile", mobile);
        intent.putExtra("username", username);
        startActivity(intent);
    }
}
