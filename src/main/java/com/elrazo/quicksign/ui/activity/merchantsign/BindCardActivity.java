/*
 * Collects a bank card's number, bank name, account-opening region and reserved phone, then hands
 * them to the next signup screen chosen by the "type" extra. The card number field starts
 * non-focusable, so a first tap launches a camera scanner. The scan result fills the number and
 * starts an HTTP bank lookup whose answer fills the bank name. After one successful scan, tapping
 * the field makes it editable instead, and losing focus repeats the lookup for a typed number. The
 * region comes from a cascading menu built from a local database, and submit validates the four
 * values, stores them in shared preferences and starts the next activity.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.personal.bean.SpecialBankNameRespon;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.features.specialmerchant.CertificationActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.quicksign.widget.address.CascadingMenuPopWindow;
import com.elrazo.widget.DBhelper;
import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 绑定银行卡页面
 */
public class BindCardActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private EditText et_bindcard_number;
    private TextView et_bindcard_name, tv_bank_address;
    private EditText et_bindcard_phone;
    private ImageView iv_take_photo;
    private Button btn_submit;
    /**
     * Holds the "pic" extra of the last scan result; here it is only tested for null to decide
     * whether the scan succeeded.
     */
    private String picBase64Str;
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    private DBhelper dBhelper;//数据库支持类
    /**
     * cityID is set only by the cascading menu listener and must be non-empty to submit; type
     * comes from the launching intent and selects the next screen.
     */
    private String cityID, type;
    //首次扫描次数
    private int scanCardCount = 0;
    /**
     * Loaded once in initView and passed to the pop window when it is first opened.
     */
    ArrayList<Area> provinceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // type is null when the extra is missing; neither literal equals null, so submit then
        // falls through to the certification branch.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "绑定银行卡", true);
        et_bindcard_number = (EditText) findViewById(R.id.et_bindcard_number);
        et_bindcard_number.setOnClickListener(this);
        // Non-focusable, so a tap reaches onClick instead of opening the keyboard; onClick decides
        // between scanning and switching to manual entry.
        et_bindcard_number.setFocusable(false);
        et_bindcard_name = (TextView) findViewById(R.id.et_bindcard_name);
        et_bindcard_phone = (EditText) findViewById(R.id.et_bindcard_phone);
        iv_take_photo = (ImageView) findViewById(R.id.iv_take_photo);
        iv_take_photo.setOnClickListener(this);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        tv_bank_address = (TextView) findViewById(R.id.tv_bank_address);
        tv_bank_address.setOnClickListener(this);
        et_bindcard_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is false when focus leaves the field, so a typed number is looked up once the
                // user moves on; empty or whitespace-only text is skipped.
                if (!b) {
                    if (!TextUtils.isEmpty(et_bindcard_number.getText().toString().trim()))
                        getBank(et_bindcard_number.getText().toString().trim());
                }
            }
        });

        dBhelper = new DBhelper(this);
        // Read synchronously on the UI thread while the activity is created.
        provinceList = dBhelper.getProvince();
    }

    /**
     * Builds the window lazily and shows it on the first call; later calls toggle it, dismissing
     * if showing and showing otherwise, at offset 5,5 below the address label.
     */
    private void showPopMenu() {
        if (cascadingMenuPopWindow == null) {
            // 初始化显示数据
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(tv_bank_address, 5, 5);
        } else {
            if (cascadingMenuPopWindow != null && cascadingMenuPopWindow.isShowing()) {
                cascadingMenuPopWindow.dismiss();// 关闭
            } else {
                cascadingMenuPopWindow.showAsDropDown(tv_bank_address, 5, 5);// 显示
            }
        }
    }

    /**
     * Keeps only the city ID from the selection; the label joins the three names with spaces, e.g.
     * provinces "A", city "B", county "C" give "A B C".
     */
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(String provID, String citID, String cityCode,
                             String provinceName, String cityName, String countyName) {
            cityID = citID;
            tv_bank_address.setText(provinceName + " " + cityName + " "
                    + countyName);
        }
    }

    /**
     * Sends the app version, device id, stored access token (empty string if none) and card
     * number; the call runs on an io thread and results arrive on the main thread.
     */
    void getBank(String cardNo) {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("version", PhoneUtil.getVersionName(this));
        hashMap.put("equipment", PhoneUtil.getLocaldeviceId(this));
        hashMap.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        hashMap.put("cardNum", cardNo);


        HttpMethods.getInstance().getBank(hashMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<SpecialBankNameRespon, SpecialBankNameRespon>() {
            @Override
            public SpecialBankNameRespon apply(SpecialBankNameRespon homeResp) throws Exception {
                // observeOn comes before map, so this runs on the main thread and may touch the
                // dialog. A non-success code is turned into an ApiException, which sends it to the
                // error consumer, so onGetBank only ever receives successful responses.
                dismissProgressDialog();
                if (!Convention.SUCCESS.equals(homeResp.getCode())) {
                    throw new ApiException(homeResp.getMsg());
                }
                return homeResp;
            }
        })
                .subscribe(new Consumer<SpecialBankNameRespon>() {
                    @Override
                    public void accept(SpecialBankNameRespon homeResponse) throws Exception {
                        onGetBank(homeResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors skip the map step, so the dialog is dismissed here too
                        // before dealError handles the message.
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });

    }

    private void onGetBank(SpecialBankNameRespon bankNameResponse) {
        et_bindcard_name.setText(bankNameResponse.getBankName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_take_photo:
                showBankCardActivity();


                break;
            case R.id.tv_bank_address:
                showPopMenu();
                break;
            case R.id.et_bindcard_number:
                // scanCardCount stays 0 until onActivityResult sees a successful scan. After that,
                // a tap makes the field editable, focuses it and removes this listener, so later
                // taps just edit and focus loss triggers the lookup.
                if (scanCardCount == 0) {
                    showBankCardActivity();
                } else {
                    et_bindcard_number.setFocusableInTouchMode(true);
                    et_bindcard_number.requestFocus();
                    et_bindcard_number.setOnClickListener(null);
                }

                break;
            case R.id.btn_submit:
                // The submit logic runs only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    String accNum = et_bindcard_number.getText().toString().trim();
                    String accBankName = et_bindcard_name.getText().toString().trim();
                    String bindPhone = et_bindcard_phone.getText().toString().trim();

                    // checkBlank also writes the values to preferences, so they are saved before
                    // any navigation happens.
                    if (checkBlank(accNum, accBankName, bindPhone)) {
                        //跳转到经营范围页面
                        if ("PERSONAL".equals(type)) {
                            // Only the personal path receives the card number, bank name, city ID
                            // and phone as extras alongside type.
                            Intent intent = new Intent(this, PersonalBusinessScopeActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("accNum", accNum);
                            intent.putExtra("accBankName", accBankName);
                            intent.putExtra("cityID", cityID);
                            intent.putExtra("bindPhone", bindPhone);
                            startActivity(intent);
                        } else if ("MERCHANT".equals(type)) {
                            //商户进入基本信息
                            Intent intent = new Intent(this, MerchantAddBasicActivity.class);
                            // The merchant path passes only type; the card data is available to it
                            // through the preferences written in checkBlank.
                            intent.putExtra("type", type);

                            startActivity(intent);

                        } else {//认证页面
                            // Reached for every other type value, including null.
                            Intent intent = new Intent(this, CertificationActivity.class);
                            intent.putExtra("type", type);

                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    private void showBankCardActivity() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // The scanner opens (from the photo icon or the first tap on the card number field) only
        // after the camera permission is granted. A denial shows a short tip and nothing else.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) {
                            // The extras ask the scanner for a rectified image, orientation 1 and
                            // scan rect offset 0, with a tip telling the user to align the card
                            // with the scanning edges and hold the device steady. onActivityResult
                            // treats any returned result as a scan result, without comparing the
                            // request code.
                            Intent intent = new Intent(BindCardActivity.this, MyBankCardActivity.class);
                            //配置扫描参数
                            intent.putExtra("com.sensetime.card.rectifiedImage", true);
                            intent.putExtra("com.sensetime.card.orientation", 1);
                            intent.putExtra("com.sensetime.card.scanRectOffset", 0);
                            intent.putExtra("com.sensetime.card.scanTips", "请将银行卡与扫描边缘对齐，并保持设备稳定");
                            startActivityForResult(intent, 11101);

                        } else {
                            // Oups permission denied
                            Tips.tipShort(BindCardActivity.this, "您已经禁用相机权限");

                        }
                    }
                });
    }


    /*判断不为空*/
    boolean checkBlank(String accNum, String accBankName, String bindPhone) {
        // Checks card number, bank name, region and phone in that order; the first empty one shows
        // a long tip and returns false, so only one message appears at a time. The region is
        // checked through cityID, not the label text.
        boolean isCheckOK = false;
        if (TextUtils.isEmpty(accNum)) {
            Tips.tipLong(this, "请先输入银行卡号");
            return false;
        } else if (TextUtils.isEmpty(accBankName)) {
            Tips.tipLong(this, "请先输入银行名称");
            return false;
        } else if (TextUtils.isEmpty(cityID)) {
            Tips.tipLong(this, "请先输入开户地址");
            return false;
        } else if (TextUtils.isEmpty(bindPhone)) {
            Tips.tipLong(this, "请先输入银行预留手机号");
            return false;
        }
        // Reached only after all four checks pass; BANKADDRESS stores the displayed label while
        // BANKADDRESSCODE stores the city ID.
        SPUtil.put(this, "BANKCARDNO", accNum);
        SPUtil.put(this, "BANKNAME", accBankName);
        SPUtil.put(this, "BANKPHONE", bindPhone);
        SPUtil.put(this, "BANKADDRESSCODE", cityID);
        SPUtil.put(this, "BANKADDRESS", tv_bank_address.getText().toString());
        isCheckOK = true;
        return isCheckOK;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan usually returns a null intent, and data without a "pic" extra also
        // counts as failure; both show a scan-failed tip.
        if (data != null) {
            picBase64Str = data.getStringExtra("pic");
            if (picBase64Str != null) {
                // Switches later taps on the number field to manual entry.
                scanCardCount = 1;
                et_bindcard_number.setText(data.getStringExtra("cardNum"));
                // The lookup is started directly because text set from code does not move focus,
                // so the focus listener would not fire.
                getBank(data.getStringExtra("cardNum"));
            } else {
                Tips.tipLong(this, "扫描失败");
            }
        } else {
            Tips.tipLong(this, "扫描失败");
        }

    }


}
