/*
 * Collects a credit card number and its reserved phone number for a merchant, submits them for
 * credit card binding, and on success moves on to the fee change step. onCreate reads the merchant
 * fee bean and three settlement flags from the launching intent, turning each flag into a display
 * label. init fills the read-only name and masked ID card fields from the bean. The card number
 * can be typed or filled from a camera card scan, which is gated by a runtime camera permission
 * and returned through onActivityResult. checkNextpass sends the request on an IO thread, and
 * onCreditAuth forwards the bean, merchant number and labels to MerchantFeeChangeStep2Activity.
 */
package com.elrazo.quicksign.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.merc_change.query.QueryMerchantFeeResponse.QueryMerchantFeeBean;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.activity.merchantsign.MyBankCardActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 信用卡认证
 */
public class CreditAuthActivity extends BaseActivity implements View.OnClickListener {
    private int EXAMPLE_REQUEST_CODE = 1;
    private String balanceCycle;
    private String balanceT0;
    private String balanceD0;
    private String balanceD1;
    private QueryMerchantFeeBean bean;
    private TitleBar titleBar;
    private TextView info_et_name;
    private TextView login_et_idCard;
    private EditText info_et_phone;
    private EditText et_bindcard_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth);
        // The bean must be present, because init reads the name and ID card from it and
        // onCreditAuth reads the merchant number.
        bean= (QueryMerchantFeeBean) getIntent().getSerializableExtra("bean");
        balanceCycle = getIntent().getStringExtra("balanceCycle");
        // An exact, case-sensitive match on "TRUE" gives the "开通" label, and anything else gives
        // "关闭". Each of the three extras must exist, since equals is called on the returned
        // string.
        balanceT0 = getIntent().getStringExtra("balanceT0").equals("TRUE") ? "开通" : "关闭";
        balanceD0 = getIntent().getStringExtra("balanceD0").equals("TRUE") ? "开通" : "关闭";
        balanceD1 = getIntent().getStringExtra("balanceD1").equals("TRUE") ? "开通" : "关闭";
        init();
    }

    private void init() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "信用卡认证", true);
        info_et_name= (TextView) findViewById(R.id.info_et_name);
        login_et_idCard= (TextView) findViewById(R.id.login_et_idCard);
        et_bindcard_number= (EditText) findViewById(R.id.et_bindcard_number);
        info_et_phone= (EditText) findViewById(R.id.info_et_phone);
        info_et_name.setText(bean.getPersonName());
        // The ID card is shown masked rather than as the raw value from the bean.
        login_et_idCard.setText(getIdCardNum(bean.getPersonIdCard()));
        findViewById(R.id.iv_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    /**
     * Keeps the first 6 and last 4 characters and puts a fixed 8 asterisks between them, however
     * many characters were hidden: an 18-character number gives 6 + 8 + 4 = 18 characters. Inputs
     * shorter than 6 characters make substring throw.
     */
    String getIdCardNum(String idcardNum) {
        String front = idcardNum.substring(0, 6);
        String back = idcardNum.substring(idcardNum.length() - 4, idcardNum.length());
        String center = "********";
        return front + center + back;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_take_photo:
                showBankCardActivity();
                break;

            case R.id.btn_next:
                checkNextpass();
                break;
        }
    }

    /**
     * 调用相机拍摄银行卡
     */
    private void showBankCardActivity() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera permission is requested each time the scan icon is tapped. When it is granted,
        // the scanner activity is started with the listed extras under request code 11101; when it
        // is denied, only a tip is shown.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            Intent scanIntent = new Intent(CreditAuthActivity.this, MyBankCardActivity.class);
                            scanIntent.putExtra("com.sensetime.card.rectifiedImage", true);
                            scanIntent.putExtra("com.sensetime.card.orientation", 1);
                            scanIntent.putExtra("com.sensetime.card.scanRectOffset", 0);
                            scanIntent.putExtra("com.sensetime.card.scanTips", "请将银行卡与扫描边缘对齐，并保持设备稳定");
                            startActivityForResult(scanIntent, 11101);
                        } else {
                            Tips.tipShort(CreditAuthActivity.this, "您已经禁用相机权限");
                        }
                    }
                });
    }

    /**
     * Only the card number is required; an empty phone field is still encrypted and sent as
     * reservedPhoneNum.
     */
    private void checkNextpass() {
        final String str_phone = info_et_phone.getText().toString().trim();
        final String str_cardnum = et_bindcard_number.getText().toString().trim();
        if (TextUtils.isEmpty(str_cardnum)) {
            Tips.tipLong(this, "请输入银行卡号");
        } else {
            //信用卡绑定
            showProgressDialog(this, "请稍候...");

            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            // The merchant number here comes from the intent extra, while onCreditAuth forwards
            // bean.getMercNum(); the two values are read from separate sources.
            params.put("mercNum", getIntent().getStringExtra("mercNum"));
            params.put("settleNumber", str_cardnum);
            params.put("reservedPhoneNum", NewUtils.encryptPhone(str_phone));

            HttpMethods.getInstance().creditAuth(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<BaseResponse, BaseResponse>() {
                        @Override
                        public BaseResponse apply(@NonNull BaseResponse baseResponse) throws Exception {
                            dismissProgressDialog();
                            // Non-SUCCESS codes become an ApiException and go to the error
                            // consumer, so onCreditAuth runs only for a successful binding.
                            if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                                throw new ApiException(baseResponse.getMsg());
                            }
                            return baseResponse;
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(@NonNull BaseResponse baseResponse) throws Exception {
                            onCreditAuth(baseResponse);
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

    private void onCreditAuth(BaseResponse baseResponse) {
        dismissProgressDialog();
        Tips.tipLong(this, "绑定成功");
        // The converted labels are passed rather than the raw flags, plus isNeedCreditAuth set to
        // true. This activity does not finish, so it stays on the back stack.
        Intent intent = new Intent(this, MerchantFeeChangeStep2Activity.class);
        intent.putExtra("balanceCycle", balanceCycle);
        intent.putExtra("balanceT0", balanceT0);
        intent.putExtra("balanceD0", balanceD0);
        intent.putExtra("balanceD1", balanceD1);
        intent.putExtra("mercNum", bean.getMercNum());
        intent.putExtra("bean", bean);
        intent.putExtra("isNeedCreditAuth", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any returned Intent is read. A missing or
        // empty cardNum shows a scan failure toast; otherwise the scanned number fills the card
        // field, where it can still be edited.
        if (data != null) {
            if (TextUtils.isEmpty(data.getStringExtra("cardNum"))) {
                Toast.makeText(this, "扫描银行卡失败!", Toast.LENGTH_SHORT).show();
            } else {
                String bankCard = data.getStringExtra("cardNum");
                et_bindcard_number.setText(bankCard);
            }
        }
    }
}
