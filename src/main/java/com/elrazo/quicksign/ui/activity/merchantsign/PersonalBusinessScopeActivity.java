/*
 * Collects a personal merchant's settlement cycle choices and business category (MCC), then
 * submits the whole sign-up record and opens the fee screen. Radio-group listeners keep four
 * "TRUE"/"FALSE" strings (t0, d0, d1, ts) in step with the UI. Tapping the scope field loads the
 * MCC list from the server once and shows it in a dialog, and the pick sets mccID and is saved to
 * SPUtil. The next button requires an MCC, then builds the request from these fields plus values
 * that SPUtil and BaseApp.userCommon already hold. On a success code the choices are copied into
 * BaseApp.userCommon, the returned workflow id is stored, and FeeInfoActivity starts with the same
 * type.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.BindCardResponse;
import com.elrazo.common.bean.GetPersonalMccResponse;
import com.elrazo.common.bean.PersonalMccBean;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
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
import java.util.List;

/**
 * <p>
 * 个人结算人信息 经营范围
 */
public class PersonalBusinessScopeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.titlebar)
    TitleBar titleBar;
    @Bind(R.id.tv_scope)
    TextView tvScope;
    @Bind(R.id.rg_t0)
    RadioGroup rgT0;
    @Bind(R.id.rg_d0)
    RadioGroup rgD0;
    @Bind(R.id.rg_d1)
    RadioGroup rgD1;
    @Bind(R.id.rg_balance)
    RadioGroup rgBalance;
    @Bind(R.id.rb_t0_open)
    RadioButton rbT0Open;
    @Bind(R.id.rb_d0_open)
    RadioButton rbD0Open;
    @Bind(R.id.rb_d1_open)
    RadioButton rbD1Open;
    @Bind(R.id.ll_rj_gone)
    LinearLayout llRjGone;

    /**
     * Merchant type from the launching intent's "type" extra, or null if the extra is absent. It
     * is sent as mercType and passed on to FeeInfoActivity.
     */
    private String type;
    /**
     * The flags are kept as literal strings because they go straight into the request map. These
     * defaults equal the state the rb_ts option forces, with T0, D0 and D1 closed.
     */
    private String t0 = "FALSE";
    private String d0 = "FALSE";
    private String d1 = "FALSE";
    private String ts = "TRUE";
    private String vip = "FALSE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_busscope);
        ButterKnife.bind(this);
        // Seeds the shared user state with the defaults. The user's actual choices only replace
        // them in onSignBasicInfo, after a successful request.
        BaseApp.userCommon.setPERSONALCYCLE(ts);
        BaseApp.userCommon.setPERSONALT0(t0);
        BaseApp.userCommon.setPERSONALD0(d0);
        BaseApp.userCommon.setPERSONALD1(d1);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");

        initView();
    }


    /**
     * Code of the chosen MCC. It stays null until a dialog pick, and checkBlank blocks submission
     * while it is empty.
     */
    private String mccID;
    /**
     * mccList and mccNames are parallel, because getMccNames fills mccNames in list order. A
     * dialog index therefore selects the same entry in both.
     */
    private List<PersonalMccBean> mccList;
    private String[] mccNames;

    private void initView() {
        titleBar.initTitleBar(this, "经营范围", true);
        btnNext.setOnClickListener(this);
        tvScope.setOnClickListener(this);
        getRadioStatu();

        // The open options start unclickable and their row starts hidden, matching the ts default.
        // The rgBalance listener re-enables them when another balance option is picked.
        rbT0Open.setClickable(false);
        rbD0Open.setClickable(false);
        rbD1Open.setClickable(false);
        llRjGone.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The && short-circuits, so checkBlank and its tip run only when
                // Utils.isFastClick() returns true.
                if (Utils.isFastClick() && checkBlank()) {
                    addBasicInfo();
                }
                break;
            case R.id.tv_scope:
                // A null or empty name array means the list was never loaded or the last load
                // returned no MCCs, so it is fetched again. Otherwise the cached list is reused
                // without a request.
                if (mccNames == null || mccNames.length == 0) {
                    //接口请求数据
                    getMccInfo();
                } else {
                    showMcc();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交商户基本信息
     */
    void addBasicInfo() {
        showProgressDialog(this, "请稍候...");

        // This phone number, and the bank phone later, pass through NewUtils.encryptPhone before
        // going into the map. An unset key yields an empty string.
        String phone = SPUtil.get(this, "phoneInNet", "").toString();

        // Besides the settlement flags and the MCC, the map takes the workflow id, ID card, face
        // result, bank card and location found in SPUtil, each defaulting to an empty string when
        // unset. busScope is the MCC name the dialog saved, paired with the code held in mccID.
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this)); // 设备唯一标识
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());// 用户令牌

        //加密手机号传输
        params.put("phone", NewUtils.encryptPhone(phone));


        //商户签到入驻请求参数
        //结算周期循环
        params.put("t0StlFlag", t0);
        params.put("d0StlFlag", d0);
        params.put("d1StlFlag", d1);
        params.put("tsStlFlag", ts);
        //入驻流程id
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());
        //商户类型
        params.put("mercType", type);
        //商户名称
        params.put("mercName", "");
        //商户类别
        params.put("mcc", mccID);
        //经营范围
        params.put("busScope", SPUtil.get(this, "PERSONALBIZSCOPE", "").toString());
        //营业执照号
        params.put("busLicNum", "");
        //结算方式
        params.put("accountType", "TOPRIVATE");
        //商户经营地址
        params.put("gpsAddress", SPUtil.get(this, "LOCATION", "").toString());
        //可以为空
        params.put("addressDetail", "");
        //法人姓名
        params.put("legalPerson", BaseApp.userCommon.getAlterName());
        //身份证号码
        params.put("legalPersonIdCard", SPUtil.get(this, "IDCARDNO", "").toString());
        //脸部识别结果
        params.put("faceStatusSimilar", SPUtil.get(this, "FACESIMILAR", "").toString());
        //证件签发机关
        params.put("signOffice", SPUtil.get(this, "SIGNOFFICE", "").toString());
        //证件到期时间
        params.put("invalidDate", SPUtil.get(this, "LIMITDAY", "").toString());
        //银行卡号
        params.put("accNum", SPUtil.get(this, "BANKCARDNO", "").toString());
        //银行名
        params.put("bankName", SPUtil.get(this, "BANKNAME", "").toString());
        //可以为空
        params.put("bankNameDet", "");
        //开户地为城市编码
        params.put("bankCityCode", SPUtil.get(this, "BANKADDRESSCODE", "").toString());
        //银行预留手机号
        params.put("reserveBankCardTel", NewUtils.encryptPhone(SPUtil.get(this, "BANKPHONE", "").toString()));


        // The request runs on the io scheduler. Because observeOn comes before map, the map step
        // that dismisses the dialog already runs on the main thread.
        HttpMethods.getInstance().signBasicInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bindCardResponse -> {
                    dismissProgressDialog();
                    // A non-success code becomes an ApiException, which skips onSignBasicInfo and
                    // reaches the error consumer. That consumer dismisses the dialog a second time
                    // and passes the error to dealError.
                    if (!Convention.SUCCESS.equals(bindCardResponse.getCode())) {
                        throw new ApiException(bindCardResponse.getMsg());
                    }
                    return bindCardResponse;
                })
                .subscribe(this::onSignBasicInfo, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    /**
     * 信息录入返回结果
     */
    private void onSignBasicInfo(BindCardResponse response) {
        // The current choices reach BaseApp.userCommon only after the server accepts the record,
        // replacing the onCreate defaults. For example, a non-ts balance option with T0 opened
        // stores CYCLE "FALSE" and T0 "TRUE".
        BaseApp.userCommon.setPERSONALCYCLE(ts); //结算周期循环
        BaseApp.userCommon.setPERSONALT0(t0); //T0按钮
        BaseApp.userCommon.setPERSONALD0(d0);  //D0按钮
        BaseApp.userCommon.setPERSONALD1(d1);  //D1按钮

        // Saves the server's workflow id, so a repeat submission from this screen sends it as
        // workflowId.
        SPUtil.put(this, "WORKFLOWID", response.getWorkflowId());
        Intent intent = new Intent(PersonalBusinessScopeActivity.this, FeeInfoActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
    /********************************* 信息录入返回结果 *************************************/

    /********************************* 查询MCC******************************************/
    /**
     * 查询MCC列表
     */
    void getMccInfo() {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>(3);
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this)); // 设备唯一标识
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());// 用户令牌

        // Uses the same threading and error routing as addBasicInfo: a non-success code becomes an
        // ApiException handled by dealError.
        HttpMethods.getInstance().getPersonalBusinessScope(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getPersonalMccResponse -> {
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(getPersonalMccResponse.getCode())) {
                        throw new ApiException(getPersonalMccResponse.getMsg());
                    }
                    return getPersonalMccResponse;
                }).subscribe(this::onSignComplete, throwable -> {
            throwable.printStackTrace();
            dismissProgressDialog();
            dealError(throwable);
        });
    }

    /**
     * MCC查询结果处理
     */
    private void onSignComplete(GetPersonalMccResponse response) {
        // A missing or empty list leaves mccNames null or empty, so the next tap on the scope
        // field requests the list again.
        if (response == null || response.getMccs() == null || response.getMccs().size() == 0) {
            Tips.tipLong(this, "没有查询到Mcc");
            return;
        } else {
            // Caches the list and its names, then opens the dialog at once so the first tap still
            // shows the choices.
            mccList = response.getMccs();
            mccNames = getMccNames();
            showMcc();
        }
    }
    /********************************* 查询MCC  *************************************/

    /**
     * 检查输入
     */
    boolean checkBlank() {
        // Only the MCC is checked, because the settlement flags always hold a value from their
        // defaults or listeners.
        if (TextUtils.isEmpty(mccID)) {
            Tips.tipLong(this, "请先选择经营范围");
            return false;
        }
        return true;
    }

    /**
     * 监听结算方式选择状态
     */
    void getRadioStatu() {
        // Any checked id other than the group's close button sets its flag to "TRUE".
        rgT0.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_t0_close) {
                t0 = "FALSE";
            } else {
                t0 = "TRUE";
            }
        });
        rgD0.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_d0_close) {
                d0 = "FALSE";

            } else {
                d0 = "TRUE";
            }
        });
        rgD1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_d1_close) {
                d1 = "FALSE";
            } else {
                d1 = "TRUE";
            }
        });
        // Choosing rb_ts checks all three close buttons, which fires their listeners and resets
        // t0, d0 and d1 to "FALSE". It then hides the row and locks the open buttons. Any other
        // option sets ts to "FALSE", shows the row and lets each cycle be opened.
        rgBalance.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ts) {
                ts = "TRUE";
                llRjGone.setVisibility(View.GONE);
                rgT0.check(R.id.rb_t0_close);
                rgD0.check(R.id.rb_d0_close);
                rgD1.check(R.id.rb_d1_close);

                rbT0Open.setClickable(false);
                rbD0Open.setClickable(false);
                rbD1Open.setClickable(false);
            } else {
                ts = "FALSE";
                llRjGone.setVisibility(View.VISIBLE);
                rbT0Open.setClickable(true);
                rbD0Open.setClickable(true);
                rbD1Open.setClickable(true);
            }
        });
    }

    /**
     * 获取mcc名字列表
     */
    String[] getMccNames() {
        // Builds the names in list order. mccList must be non-null here, and onSignComplete
        // ensures this before calling.
        final String[] temp = new String[mccList.size()];
        for (int i = 0; i < mccList.size(); i++) {
            temp[i] = mccList.get(i).getName();
        }
        return temp;
    }

    /**
     * 弹出选择 Mcc
     */
    void showMcc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PersonalBusinessScopeActivity.this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("选择Mcc");

        // which is the tapped row index, valid for both mccNames and mccList. The name and code
        // are saved in SPUtil, and addBasicInfo reads the name back as busScope.
        builder.setItems(mccNames, (dialog, which) -> {
            tvScope.setText(mccNames[which]);
            mccID = mccList.get(which).getMccCode();

            SPUtil.put(PersonalBusinessScopeActivity.this, "PERSONALBIZSCOPE", mccNames[which]);
            SPUtil.put(PersonalBusinessScopeActivity.this, "PERSONALBIZSCOPEID", mccID);
        });
        builder.show();
    }

}
