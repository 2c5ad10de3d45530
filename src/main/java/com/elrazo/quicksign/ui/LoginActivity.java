/*
 * Runs the login screen. It restores saved credentials, checks the typed user name, password and
 * image captcha on the device, then fetches an access token before either logging in or opening
 * password recovery. Both network calls run on the io scheduler and report back on the main
 * thread, where a map step turns unwanted response codes into ApiException so the error callback
 * handles them. isLoginFlag is set by whichever click started the token fetch and is read in
 * onTokenGot to choose the next step. On success it stores user data through SPUtil and
 * BaseApp.userCommon, registers push tags, and opens MainActivity with any push extra.
 */
package com.elrazo.quicksign.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.bean.AccessTokenResponse;
import com.elrazo.base.BaseRepository;
import com.elrazo.base.LoginResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.main.MainActivity;
import com.elrazo.quicksign.ui.activity.ForgetPwdActivity;
import com.elrazo.quicksign.ui.activity.SetEnvActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.utils.BPUtil;
import com.elrazo.utils.Convention;
import com.elrazo.utils.DateUtil;
import com.elrazo.utils.LogUtils;
import com.elrazo.quicksign.utils.MyDialog;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The single click listener for every tappable view; onClick dispatches on the view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    Button btn;
    private String userName;
    private String password;
    EditText etUsername;
    EditText etPassword;
    EditText etValid;
    CheckBox cbSavepw;
    RelativeLayout llCheckbox;
    ImageView ivValid;
    /**
     * Device id, filled only when READ_PHONE_STATE is granted; it stays null otherwise and
     * getToken sends it as it is.
     */
    private String equipment;
    private BPUtil bpUtil;
    /**
     * True when the login button started the token fetch, false when forget-password did;
     * onTokenGot reads it to pick login or the recovery screen.
     */
    private boolean isLoginFlag = true;
    /**
     * Push extra from the launching intent, replaced in onNewIntent and forwarded to MainActivity
     * under "noticeStr".
     */
    private String noticeStr;
    TextView tvForgetPwd;
    TextView textChangeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quicksign_activity_login);
        noticeStr = getIntent().getStringExtra(JPushInterface.EXTRA_EXTRA);
        // Both permission requests run before initView, and their results arrive later, so
        // equipment may still be null when the user first taps login.
        requestPhoneStatePermission();
        getSDPermission();
        initView();
    }

    @SuppressLint("SetTextI18n")
    void initView(){
        btn = findViewById(R.id.btn_login);
        btn.setOnClickListener(this);

        etValid = findViewById(R.id.login_valid_et);
        ivValid = findViewById(R.id.login_valid_code_iv);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        cbSavepw = findViewById(R.id.cb_savepw);
        textChangeUrl = findViewById(R.id.text_urlchange);
        // LOGINNAME is non-empty only if remember-password was ticked at the last login, because
        // remberPwd clears it otherwise; the password is then restored and the box re-checked.
        String loginName = SPUtil.get(this, "LOGINNAME", "").toString();
        if(!TextUtils.isEmpty(loginName)){
            etUsername.setText(loginName);
            etPassword.setText(SPUtil.get(this,"PASSWORD","").toString());
            cbSavepw.setChecked(true);
        }

        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("V " + Utils.getVersion(this));

        tvForgetPwd = findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(this);

        llCheckbox = findViewById(R.id.ll_checkBox);
        llCheckbox.setOnClickListener(this);

        bpUtil = BPUtil.getInstance();
        ivValid.setOnClickListener(this);
        // checkBlank later compares the typed captcha with bpUtil.getCode().
        ivValid.setImageBitmap(bpUtil.createBitmap());

        // 隐藏环境切换入口
        textChangeUrl.setVisibility(View.GONE);
        // The listener stays attached, so making the view visible is enough to re-enable the
        // SetEnvActivity entry.
        textChangeUrl.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity receives a new intent, the newest push extra replaces the old
        // one so a later login forwards it.
        noticeStr = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_urlchange:
                Intent intent = new Intent(this, SetEnvActivity.class);
                startActivity(intent);
                break;
            case R.id.login_valid_code_iv:
                ivValid.setImageBitmap(bpUtil.createBitmap());
                break;
            // Tapping anywhere on the row toggles the checkbox.
            case R.id.ll_checkBox:
                LogUtils.d("点击选中");
                if(cbSavepw.isChecked()){
                    cbSavepw.setChecked(false);
                }else {
                    cbSavepw.setChecked(true);
                }

                break;
            case R.id.tv_forget_pwd:
                // With a stored token the recovery screen opens at once; otherwise a token is
                // fetched with isLoginFlag false, so onTokenGot opens it.
                if(TextUtils.isEmpty(SPUtil.get(this, "accessToken", "").toString())){
                    isLoginFlag = false;
                    getToken();
                }else {
                    startActivity(new Intent(this, ForgetPwdActivity.class));
                }
                break;
            case R.id.btn_login:
                // Login always fetches a fresh token, even when one is stored, and only after the
                // local checks pass.
                if(checkBlank()){
                    isLoginFlag = true;
                    getToken();
                }
                break;
        }
    }

    /**
     * 获取是否允许读取手机状态
     */
    private void requestPhoneStatePermission(){
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        equipment = PhoneUtil.getLocaldeviceId(this);
                    }
                });
    }

    /**
     * 生成并获取token
     */
    void getToken(){
        // The same formatDate string is sent with the request and fed, with the app version, into
        // Utils.getSignStr to build sign.
        showProgressDialog(this, "请稍候...");
        String version = PhoneUtil.getVersionName(this);
        String accessToken = SPUtil.get(this, "accessToken", "").toString();
        String formatDate = DateUtil.date2Str(new Date(), DateUtil.FORMAT_FULL_S);
        String sign= Utils.getSignStr(formatDate,version);

        disposable = HttpMethods.getInstance()
                .getToken(version, equipment, accessToken, formatDate, sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    dismissProgressDialog();
                    // FORCE_UPDATE passes through the map along with SUCCESS so the subscriber can
                    // show the update dialog; any other code becomes an ApiException and goes to
                    // dealError.
                    if (!Convention.SUCCESS.equals(response.getCode()) && !BaseRepository.FORCE_UPDATE.equals(response.getCode())) {
                        throw new ApiException(response.getMsg());
                    }
                    return response;
                })
                .subscribe(response -> {
                    if(Convention.SUCCESS.equals(response.getCode())){

                        onTokenGot(response);
                    }else {

                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);

                        MyDialog dialog = new MyDialog(this);
                        dialog.setMessage("需要更新版本后使用");

                        // The dialog cannot be cancelled, so the only way out is the update
                        // button, which opens response.getUrl() and finishes this activity.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);

                        dialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(response.getUrl());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                } catch (Exception e) {
                                    Tips.tipShort(LoginActivity.this, "url错误");
                                }

                            }
                        });
                        dialog.show(800);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dealError(throwable);});
    }

    private void onTokenGot(AccessTokenResponse response){
        dismissProgressDialog();
        // The token is stored before branching because both login() and the recovery screen read
        // it from SPUtil.
        SPUtil.put(this, "accessToken", response.getAccessToken());
        if(isLoginFlag) {
            login();
        }else {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 登录
     */
    void login(){
        // Sets the fields that onLogined later passes to remberPwd and checkUserName and that
        // writeLoginData adds as a push tag.
        userName = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // Repeats the empty checks against the values read now.
        if(TextUtils.isEmpty(userName)){
            Tips.tipShort(this,"请输入用户名");
        }else if(TextUtils.isEmpty(password)){
            Tips.tipShort(this,"请输入密码");
        }else {
            showProgressDialog(this, "请稍候...");
            HashMap<String,String> params = new HashMap<>();
            params.put("version",PhoneUtil.getVersionName(this));
            // Reads the device id from PhoneUtil again instead of using the equipment field.
            params.put("equipment",PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken",SPUtil.get(this, "accessToken", "").toString());
            // Only the user name goes through NewUtils.encryptPhone; the password is sent trimmed
            // as typed.
            params.put("username",NewUtils.encryptPhone(userName));
            params.put("password",password);

            HttpMethods.getInstance()
                    .login(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(response -> {
                        dismissProgressDialog();
                        // Unlike getToken, only SUCCESS passes here; every other code is turned
                        // into an error.
                        if (!Convention.SUCCESS.equals(response.getCode())) {
                            throw new ApiException(response.getMsg());
                        }
                        return response;
                    })
                    .subscribe(response -> onLogined(response), throwable -> {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    });
        }
    }

    private void onLogined(LoginResponse response){
        dismissProgressDialog();
        // writeLoginData reads the userName field for its push tags, and checkUserName must
        // compare the name before it overwrites OLDLOGINNAME.
        writeLoginData(response);
        remberPwd(userName, password);
        checkUserName(userName);

        // Optional values are written only when non-empty, so a blank value in the response keeps
        // whatever was stored before.
        if(!TextUtils.isEmpty(response.getData().getOperAuth())){
            SPUtil.put(this, "operAuth", response.getData().getOperAuth());
        }
        if (!TextUtils.isEmpty(response.getData().getRealMerchant())){
            SPUtil.put(this, "realMerchant", response.getData().getRealMerchant());
        }


        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("noticeStr", noticeStr);
        startActivity(intent);
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    /**
     * 验证数据
     * @return 验证是否通过
     */
    boolean checkBlank(){
        // Checks run in order: user name, password, then captcha. The first failure shows a long
        // toast and returns false. The captcha match is exact and case-sensitive after trimming.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if(TextUtils.isEmpty(username)){
            Tips.tipLong(this, "请输入用户名");
        }else if(TextUtils.isEmpty(password)){
            Tips.tipLong(this,"请输入8-20位密码");
        }else if(!etValid.getText().toString().trim().equals(bpUtil.getCode())){
            Tips.tipLong(this,"验证码错误");
        }else {
            return true;
        }
        return false;
    }

    /**
     * 将数据写入本地
     */
    void writeLoginData(LoginResponse response){
        SPUtil.put(this, "userName", response.getData().getUsername());
        BaseApp.userCommon.setUserName(response.getData().getUsername());
        BaseApp.userCommon.setQuestionUrl(response.getData().getQuestionUrl());
        BaseApp.userCommon.setIsOpenQuestion(response.getData().isOpenQuestion());
        BaseApp.userCommon.setCreCardAuthFlag(response.getData().getCreCardAuthFlag());
        BaseApp.userCommon.setNoticeTitle(response.getData().getNoticeTitle());
        BaseApp.userCommon.setNoticeContent(response.getData().getNoticeContent());
        // The read flag is computed before NOTICEID is overwritten. If the stored id is A and the
        // response has A, it is true; if the response has B, it is false and B is stored, so the
        // next login with B gives true.
        SPUtil.put(this,"NOTICEISREAD",response.getData().getNoticeId().equals(SPUtil.get(this,"NOTICEID","")));
        SPUtil.put(this,"NOTICEID",response.getData().getNoticeId());
        //保存agentNum， username，AGENTSALES到当前推送
        Set<String> tags = new HashSet<>();
        // Tags are the agent number, the typed user name and the literal AGENTSALES; the set drops
        // duplicates.
        tags.add(response.getData().getAgtNum());
        tags.add(userName);
        tags.add("AGENTSALES");
        JPushInterface.setTags(this, tags, (i, s, set) -> {
            // The callback logs each tag it gets back; a non-zero code is only logged, with no
            // retry.
            HashSet<String> sets = (HashSet<String>) set;
            for (String str : sets) {
                LogUtils.i("tag=======" + str);
            }
            if (i != 0) {//返回值0代表成功，否则失败

                LogUtils.d("设置tag失败");
            }
        });
    }

    /**
     * 根据是否记住密码存储登陆信息
     */
    private void remberPwd(String userName, String pwd){
        // Unticking clears both keys, so initView will not pre-fill the fields next time.
        if(cbSavepw.isChecked()){
            SPUtil.put(this,"LOGINNAME",userName);
            SPUtil.put(this,"PASSWORD", pwd);
        }else {
            SPUtil.put(this,"LOGINNAME","");
            SPUtil.put(this,"PASSWORD","");

        }
    }

    /**
     * 如果当前登录用户和上次不同，清除工作流选择id
     */
    void checkUserName(String userName){
        // If OLDLOGINNAME is a and b logs in, WORKFLOWID is cleared and OLDLOGINNAME becomes b; a
        // second login as b keeps WORKFLOWID. The typed name is compared, not the one the server
        // returns.
        if(!userName.equals(SPUtil.get(this,"OLDLOGINNAME",""))){
            SPUtil.put(this, "WORKFLOWID", "");
            SPUtil.put(this, "OLDLOGINNAME", userName);
        }
    }

    /**
     * Asks for storage read and write permissions at startup, alongside the phone-state request.
     */
    private void getSDPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {

                    }
                });
    }
}
