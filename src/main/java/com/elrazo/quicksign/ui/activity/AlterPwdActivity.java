/*
 * Lets a signed-in user change their password. Tapping the confirm button reads the three trimmed
 * fields. checkVoid validates them and reports the first problem as a toast. alterPwd then posts
 * the old and new passwords with the stored access token. A response with a success code closes
 * the screen; any other code or a network failure goes to dealError with the progress dialog
 * dismissed.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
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
import com.elrazo.utils.PhoneUtil;
import com.elrazo.quicksign.utils.PwdUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AlterPwdActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private EditText etNewPassword;
    private EditText etSecondPassword;
    private EditText etCurrentPwd;
    private Button btnConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pwd);
        initView();
    }

    /**
     * Binds the views and registers this activity as the only click listener, on the confirm
     * button, so onClick needs no view-id switch.
     */
    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "修改密码", true);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        etCurrentPwd = (EditText) findViewById(R.id.et_current_pwd);
        etNewPassword = (EditText) findViewById(R.id.et_new_password);
        etSecondPassword = (EditText) findViewById(R.id.et_second_password);
    }

    @Override
    public void onClick(View v) {
        // Values are trimmed, so input made only of spaces counts as empty and fails validation.
        String currentPwd = etCurrentPwd.getText().toString().trim();
        String newPwd = etNewPassword.getText().toString().trim();
        String newSecondPwd = etSecondPassword.getText().toString().trim();
        if (checkVoid(currentPwd, newPwd, newSecondPwd)) {
            alterPwd(currentPwd, newPwd);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown per
     * tap. The order is: current, new and confirmation fields non-empty, the new password passing
     * PwdUtil.checkPwd, then both new entries equal. It returns true only when every check passes.
     */
    boolean checkVoid(String ccurrentPwd, String newPwd, String newSecondPwd) {
        boolean res = false;
        if (TextUtils.isEmpty(ccurrentPwd)) {
            Tips.tipLong(this, "请先输入当前密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            Tips.tipLong(this, "请先输入新密码");
        } else if (TextUtils.isEmpty(newSecondPwd)) {
            Tips.tipLong(this, "请先输入确认密码");
        } else if (!TextUtils.isEmpty(PwdUtil.checkPwd(newPwd))) {
            Tips.tipLong(this, PwdUtil.checkPwd(newPwd));
        } else if (!newPwd.equals(newSecondPwd)) {
            Tips.tipLong(this, "两次输入新密码不同");
        } else {
            res = true;
        }
        return res;
    }

    void alterPwd(String oldPwd, String newPwd) {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        // The token comes from shared preferences with an empty-string default, so a missing token
        // is sent as an empty value rather than omitted.
        params.put("accessToken", SPUtil.get(AlterPwdActivity.this, "accessToken", "").toString());
        params.put("oldPassword", oldPwd);
        params.put("newPassword", newPwd);
        HttpMethods.getInstance().modifyoldpassword(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((BaseResponse response) -> {
                    // The map step runs on the main thread because of observeOn, so the dialog is
                    // dismissed there before the response code is inspected.
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(response.getCode())) {
                        // Turning a non-success code into an ApiException routes server-side
                        // rejections into the same error consumer as network failures. The
                        // server's message reaches dealError.
                        throw new ApiException(response.getMsg());
                    }
                    return response;
                })
                .subscribe(response -> onAlterPwd(response), throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    /**
     * Reached only for a success code; closing the activity returns the user to the previous
     * screen.
     */
    private void onAlterPwd(BaseResponse response) {
        dismissProgressDialog();
        finish();
    }
}
