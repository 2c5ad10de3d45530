/*
 * Runs the last step of the forgotten-password flow. It reads the verification code and username
 * from the launching Intent, checks the two typed passwords and sends them with device details to
 * HttpMethods.resetPwd. In the RxJava chain, a non-success response code becomes an ApiException
 * and goes to dealError. On success it shows a message, opens LoginActivity, asks ActivityManager
 * to finish the two earlier flow screens and finishes itself. vfcode and username are read in
 * onCreate before any click, because resetPwd sends them.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.quicksign.ui.LoginActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.quicksign.utils.PwdUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPwdResetPwdActivity extends BaseActivity implements View.OnClickListener{
    private TitleBar titleBar;

    private Button btnNext;//下一步
    private EditText etNewPwd, etNewPwdConfirm;

    // 从Intent获取的值，提交时使用
    private String vfcode, username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_reset_pwd);

        // getStringExtra returns null when an extra is absent, and that null would then go into
        // the request map as a null value, which HashMap accepts.
        vfcode = getIntent().getStringExtra("vfcode");
        username = getIntent().getStringExtra("username");

        initView();
    }

    void initView(){
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "忘记密码", true);
        
        btnNext = (Button) findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);

        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etNewPwdConfirm = (EditText) findViewById(R.id.et_new_pwd_confirm);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_next:
                // Both inputs are trimmed, so surrounding spaces never become part of the password
                // and a field of only spaces counts as empty.
                String newPwd = etNewPwd.getText().toString().trim();
                String newPwdConfirm = etNewPwdConfirm.getText().toString().trim();

                // The reset request is sent only when checkPwd returns true; every other case
                // shows a tip and leaves the user on this screen.
                if(checkPwd(newPwd, newPwdConfirm))
                    resetPwd(newPwd);
                break;
        }
    }

    /**
     * The checks run in a fixed order and only the first failure is shown: empty password, empty
     * confirmation, the PwdUtil rule text, then mismatch. For example, "abc123" against "abc124"
     * passes the first three and fails on equals with the mismatch tip.
     */
    boolean checkPwd(String newPwd, String newPwdConfirm){
        boolean res = false;
        if (TextUtils.isEmpty(newPwd)) {
            Tips.tipLong(this,"请先输入密码");
        }else if(TextUtils.isEmpty(newPwdConfirm)){
            Tips.tipLong(this,"请先输入确认密码");
        }else if(!TextUtils.isEmpty(PwdUtil.checkPwd(newPwd))){
            Tips.tipLong(this, PwdUtil.checkPwd(newPwd));
        }else if(!newPwd.equals(newPwdConfirm)){
            Tips.tipLong(this, "两次输入密码不一致");
        }else{
            res = true;
        }
        return res;
    }

    void resetPwd(String password){
        showProgressDialog(this,"请稍候...");
        HashMap<String,String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment",PhoneUtil.getLocaldeviceId(this));
        // The token is read with an empty-string default, so toString always has an object to call
        // on.
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());

        params.put("username", username);
        params.put("newpassword", password);
        params.put("vfcode", vfcode);

        // observeOn comes before map, so apply and both consumers run on the main thread and can
        // touch the dialog; only the network call runs on the io scheduler.
        HttpMethods.getInstance().resetPwd(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse,BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        // Any code other than Convention.SUCCESS is turned into an ApiException
                        // carrying the server message, so onResetPwd is skipped and the error
                        // consumer handles it.
                        if(!Convention.SUCCESS.equals(baseResponse.getCode())){
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        onResetPwd(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        // dealError receives both ApiException from map and network failures from
                        // the request.
                        dealError(throwable);
                    }
                });
    }

    private void onResetPwd(BaseResponse t){
        dismissProgressDialog();
        Tips.tipLong(this, "修改密码成功");

        // 跳转then销毁前两个界面，即发短信页+忘记密码首页
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        // LoginActivity is started before the earlier flow screens and this one are finished, so
        // the earlier steps are closed rather than left beneath the login screen.
        ActivityManager.getInstance().finishActivity(ForgetPwdActivity.class);
        ActivityManager.getInstance().finishActivity(ForgetPwdSendSmsActivity.class);
        finish();
    }



}
