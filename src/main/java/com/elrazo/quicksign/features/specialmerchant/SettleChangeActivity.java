/*
 * Screen for changing a merchant's settlement bank card, starting from a SettleinfoRespon passed
 * in the launching intent. The card number comes from a camera scan or from typing; a scan result,
 * or the card field losing focus, triggers a bank-name lookup that fills the bank-name text. The
 * account city is picked from a cascading province/city/county popup whose listener stores the
 * province and city IDs. The next button checks that card, bank name, city and phone are all
 * filled, then posts the change along with the name and ID number from the intent object, and
 * finishes activities through ActivityManager on success.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.personal.bean.SettleinfoRespon;
import com.elrazo.personal.bean.SpecialBankNameRespon;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.quicksign.ui.activity.merchantsign.MyBankCardActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.quicksign.widget.address.CascadingMenuPopWindow;
import com.elrazo.widget.DBhelper;
import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnFocusChangeListener only for the card-number field, which is the one view
 * registered with it in initView.
 */
public class SettleChangeActivity extends BaseActivity implements View.OnFocusChangeListener {

    @Bind(R.id.titlebar)
    TitleBar titlebar;
    @Bind(R.id.text_settleinfo_name)
    TextView textSettleinfoName;
    @Bind(R.id.text_settleinfo_idnum)
    TextView textSettleinfoIdnum;
    @Bind(R.id.img_settlechange_scan)
    ImageView imgSettlechangeScan;
    @Bind(R.id.text_settleinfo_bankname)
    TextView textSettleinfoBankname;
    @Bind(R.id.edit_settlechange_phone)
    EditText editSettlechangePhone;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.edit_settlechange_cardnum)
    EditText editSettlechangeCardnum;
    @Bind(R.id.text_settleinfo_city)
    TextView textSettleinfoCity;
    private Uri photoUri;
    /**
     * Read from the intent in onCreate and dereferenced in initView and on submit without a null
     * check, so the launching intent must carry it.
     */
    private SettleinfoRespon respon;
    /**
     * Holds the scanned image string returned by the scanner; a null value here is what marks a
     * scan as failed.
     */
    private String picBase64Str;
    private int scanCardCount = 0;
    private DBhelper dBhelper;
    /**
     * Province data from DBhelper, handed to the popup when it is first created; later changes to
     * this list do not rebuild the popup.
     */
    private ArrayList<Area> provinceList;
    /**
     * Set only by the popup selection listener and sent as provinceCode and cityCode; they stay
     * null until a place is chosen.
     */
    private String prov_ID, cityID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // touches the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlechange);
        respon = (SettleinfoRespon) getIntent().getSerializableExtra("settleinfoRespon");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titlebar.initTitleBar(this, "变更结算", true);
        textSettleinfoName.setText(respon.getRealName());
        // The ID number is shown masked through getHindBankNum; the full value is still sent
        // unmasked on submit.
        textSettleinfoIdnum.setText(getHindBankNum(respon.getIdCard()));
        // Losing focus on this field starts a bank-name lookup, which covers cards typed in by
        // hand rather than scanned.
        editSettlechangeCardnum.setOnFocusChangeListener(this);
        dBhelper = new DBhelper(this);
        provinceList = dBhelper.getProvince();
    }

    /**
     * Created lazily on the first city click and then reused, so the popup keeps its previous
     * selection state.
     */
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;

    /**
     * Acts as a toggle: the first call creates and shows the popup, later calls dismiss it if
     * showing and show it again otherwise.
     */
    private void showPopMenu() {
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(textSettleinfoCity, 5, 5);
        } else if (cascadingMenuPopWindow != null && cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else {
            cascadingMenuPopWindow.showAsDropDown(textSettleinfoCity, 5, 5);
        }

    }

    @SuppressLint("CheckResult")
    private void showBankCardActivity() {
        // The scanner is only opened after the camera permission is granted; a refusal shows a
        // short tip and nothing else.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Intent scanIntent = new Intent(SettleChangeActivity.this, MyBankCardActivity.class);
                    scanIntent.putExtra("com.sensetime.card.rectifiedImage", true);//是否返回矫正后的图片
                    scanIntent.putExtra("com.sensetime.card.orientation", 1);
                    scanIntent.putExtra("com.sensetime.card.scanRectOffset", 0);
                    scanIntent.putExtra("com.sensetime.card.scanTips", "请将银行卡与扫描边缘对齐，并保持设备稳定");
                    // The scanner is started with request code 11101, and onActivityResult matches
                    // its reply by this same value in the result code.
                    startActivityForResult(scanIntent, 11101);
                } else {
                    Tips.tipShort(SettleChangeActivity.this, "您已经禁用相机权限");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results whose result code is not 11101 are ignored silently, including a plain cancel.
        if (resultCode == 11101) {
            if (data != null) {
                picBase64Str = data.getStringExtra("pic");
                if (picBase64Str != null) {
                    scanCardCount = 1;
                    // The card number is shown even when empty, but a lookup is only made for a
                    // non-empty number.
                    editSettlechangeCardnum.setText(data.getStringExtra("cardNum"));
                    if (!TextUtils.isEmpty(data.getStringExtra("cardNum"))) {
                        quaryBankName(data.getStringExtra("cardNum"));
                    }
                } else {
                    Tips.tipLong(this, "扫描失败");
                }
            } else {
                Tips.tipLong(this, "扫描失败");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void quaryBankName(String bankNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("cardNum", bankNum);
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the map and both consumers may touch views.
        HttpMethods.getInstance().quaryBankName(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<SpecialBankNameRespon, SpecialBankNameRespon>() {
                    @Override
                    public SpecialBankNameRespon apply(@NonNull SpecialBankNameRespon specialBankNameRespon) throws Exception {
                        // A response whose code is not the success code is turned into an
                        // ApiException, so it reaches the error consumer instead of onQuaryed.
                        if (!Convention.SUCCESS.equals(specialBankNameRespon.getCode())) {
                            throw new ApiException(specialBankNameRespon.getMsg());
                        }
                        return specialBankNameRespon;
                    }
                })
                .subscribe(new Consumer<SpecialBankNameRespon>() {
                    @Override
                    public void accept(@NonNull SpecialBankNameRespon specialBankNameRespon) throws Exception {
                        onQuaryed(specialBankNameRespon);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Clearing the bank name after a failed lookup makes the submit check
                        // "please get the bank" block until a later lookup succeeds.
                        textSettleinfoBankname.setText("");
                        dealError(throwable);
                    }
                });
    }

    private void onQuaryed(SpecialBankNameRespon specialBankNameRespon) {
        textSettleinfoBankname.setText(specialBankNameRespon.getBankName());
    }

    @OnClick({R.id.img_settlechange_scan, R.id.btn_next,R.id.edit_settlechange_cardnum,R.id.text_settleinfo_city})
    public void onViewClicked(View view) {
        // One handler serves the four views wired by the view binder, told apart by view id; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.img_settlechange_scan:
                showBankCardActivity();
                break;
            case R.id.btn_next:
                commitSettleInfoChange();
                break;
            case R.id.edit_settlechange_cardnum:
                editSettlechangeCardnum.setFocusableInTouchMode(true);
                break;
            case R.id.text_settleinfo_city:
                showPopMenu();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast assumes the listener is only registered on EditText views, which initView
        // guarantees by registering it on the card field alone.
        EditText ed = (EditText) v;
        // The lookup fires when focus leaves the field, not while typing, and only when the field
        // holds text.
        if (!hasFocus) {
            String ed_str = ed.getText().toString();
            if (!TextUtils.isEmpty(ed_str)) {
                quaryBankName(ed_str);
            }

        }
    }

    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {
        @Override
        public void getValue(String provID, String citID, String cityCode, String provinceName, String cityName, String countyName) {
            // The city text set below is what the submit check tests, so choosing a place here
            // both fills the IDs and unlocks submission.
            cityID = citID;
            prov_ID = provID;
            textSettleinfoCity.setText(provinceName + "-" + cityName + "-" + countyName);
        }
    }

    /**
     * 商户变更结算
     */
    @SuppressLint("CheckResult")
    private void commitSettleInfoChange() {
        // Checks run in screen order and stop at the first empty field, showing one tip per tap;
        // for example, with no card and no phone only the card tip appears.
        if (TextUtils.isEmpty(editSettlechangeCardnum.getText().toString())) {
            Tips.tipShort(this, "请扫描结算卡");
        } else if (TextUtils.isEmpty(textSettleinfoBankname.getText().toString())) {
            Tips.tipShort(this, "请先获取开户行");
        } else if (TextUtils.isEmpty(textSettleinfoCity.getText().toString())) {
            Tips.tipShort(this, "请先获取开户城市");
        } else if (TextUtils.isEmpty(editSettlechangePhone.getText().toString())) {
            Tips.tipShort(this, "请输入银行预留手机号");
        } else {
            showProgressDialog(this, "请稍候...");
            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            params.put("realName", respon.getRealName());
            params.put("idCard", respon.getIdCard());
            params.put("bankNum", editSettlechangeCardnum.getText().toString());
            params.put("bankName", textSettleinfoBankname.getText().toString());
            // The phone number is passed through NewUtils.encryptPhone before being sent, while
            // the card number and ID number go as entered.
            params.put("phoneNum", NewUtils.encryptPhone(editSettlechangePhone.getText().toString()));
            // The city text is set in this class only by the selection listener, which sets these
            // IDs at the same time, so passing the city check means they are filled.
            params.put("provinceCode", prov_ID);
            params.put("cityCode", cityID);
            HttpMethods.getInstance().getSettleInfoChange(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<BaseResponse, BaseResponse>() {
                        @Override
                        public BaseResponse apply(@NonNull BaseResponse baseResponse) throws Exception {
                            // Runs on the main thread because observeOn precedes map, and it
                            // closes the dialog for both success and API-error responses; errors
                            // from the request itself skip the map, so the error consumer closes
                            // it too.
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

                            onSettleInfoChanged(baseResponse);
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

    private void onSettleInfoChanged(BaseResponse response) {
        Tips.tipLong(this, response.getMsg());
        // Called only after a success response, after its message is shown as a tip.
        ActivityManager.getInstance().finishFinalActivity(2);

    }

    /**
     * Keeps the first six and last four characters and puts eight asterisks between them, whatever
     * the hidden length; for example "1234567890ABCD" becomes "123456********ABCD". A null input
     * or one shorter than six characters throws inside the try, is logged and yields null, which
     * then shows as empty text.
     */
    private String getHindBankNum(String bankNum) {
        String hiddenNum = null;
        try {
            String strF = bankNum.substring(0, 6);
            String strE = bankNum.substring(bankNum.length() - 4, bankNum.length());
            hiddenNum = strF + "********" + strE;
        } catch (Exception e) {
            Log.e("", "出错了");
        }
        return hiddenNum;
    }
}
