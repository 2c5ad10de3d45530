/*
 * Lets a merchant change the bank account that settlements are paid to. The starting record comes
 * either as a serialized "bean" extra or, when the "ifNotice" extra is "TRUE", from a server query
 * by merchant number; either way initData copies it into the form and into the province and city
 * ids. The card number comes from a camera scan in MyBankCardActivity, after which the bank name
 * is looked up from the number. The province and city come from a cascading popup built from a
 * local database. Submitting checks the scan state and the required fields, then uploads the form
 * fields and the scanned card image as one multipart request.
 */
package com.elrazo.quicksign.ui.activity;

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
import com.elrazo.base.BaseResponse;
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse.QueryMerchantBalanceBean;
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 结算信息变更
 */
public class MerchantBalanceChangeActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private Button btn_next;
    private ImageView iv_take_photo, iv_img;
    /**
     * Is 0 until a scan returns an image, then 1. It decides whether tapping the card field opens
     * the scanner or unlocks typing, whether submit is allowed, and which tip queryBankList shows
     * for an empty number.
     */
    private int scanCardCount = 0;
    /**
     * Only checked for null to tell whether a scan succeeded; the upload reads the card image from
     * a file path, not from this string.
     */
    private String picBase64Str;
    private TextView et_merchant_no;
    private TextView et_merchant_name;
    private TextView et_open_name;
    private TextView et_idcard_num;
    private EditText et_bankcard_num;
    private EditText et_phone;
    private TextView tv_open_city;
    private TextView tv_open_bank;
    /**
     * The settlement record being changed. Besides filling the form, it supplies accName, mercNum
     * and personIdCard to the submit, so those values are sent as loaded and not as shown on
     * screen.
     */
    private QueryMerchantBalanceBean bean;

    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    private DBhelper dBhelper;
    /**
     * Read once from the local database in initView and handed to the popup the first time it is
     * built.
     */
    ArrayList<Area> provinceList;
    /**
     * provID and citID start empty and are filled from the record or from a popup selection;
     * checkBlank refuses to submit while either is empty.
     */
    private String provID = "";
    private String citID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_balance_change);
        bean = (QueryMerchantBalanceBean) getIntent().getSerializableExtra("bean");
        initView();
        // The extra must equal "TRUE" exactly; any other value, including a missing one, takes the
        // initData branch, which reads the bean taken from the intent.
        if (!"TRUE".equals(getIntent().getStringExtra("ifNotice"))) {
            initData();
        } else {
            // On this branch the form stays empty until the server query returns and replaces
            // bean.
            queryBalanceInfo(getIntent().getStringExtra("merchantNo"));
        }
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "结算信息变更", true);

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        iv_take_photo = (ImageView) findViewById(R.id.iv_take_photo);
        iv_take_photo.setOnClickListener(this);

        et_merchant_no = findViewById(R.id.et_merchant_no);
        et_merchant_name = findViewById(R.id.et_merchant_name);
        et_open_name = findViewById(R.id.et_open_name);
        et_idcard_num = findViewById(R.id.et_idcard_num);
        tv_open_city = findViewById(R.id.tv_open_city);
        tv_open_city.setOnClickListener(this);
        tv_open_bank = findViewById(R.id.tv_open_bank);
        tv_open_bank.setOnClickListener(this);
        et_bankcard_num = findViewById(R.id.et_bankcard_num);
        // Clicks reach onClick only while the field cannot take focus, so the first tap acts as a
        // button that opens the scanner instead of the keyboard.
        et_bankcard_num.setOnClickListener(this);
        et_bankcard_num.setFocusable(false);
        et_phone = findViewById(R.id.et_phone);
        dBhelper = new DBhelper(this);
        provinceList = dBhelper.getProvince();
    }

    void initData() {
        et_merchant_no.setText(bean.getMercNum());
        et_merchant_name.setText(bean.getMercName());
        et_open_name.setText(bean.getAccName());
        et_idcard_num.setText(bean.getPersonIdCard());
        et_bankcard_num.setText(bean.getSettleNumber());
        et_phone.setText(bean.getReservedPhoneNum());

        // Presetting the ids lets an unchanged location pass checkBlank without opening the popup.
        provID = bean.getProvinceId();
        citID = bean.getCityId();
        // Shows "province-city"; a popup selection later also appends the county.
        tv_open_city.setText(bean.getProvinceName() + "-" + bean.getCityName());
        tv_open_bank.setText(bean.getBankName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                showBankCardActivity();
                break;
            case R.id.btn_next:
                changeBalanceInfo();
                break;

            case R.id.et_bankcard_num:
                // Before any scan a tap opens the scanner. After a scan the tap makes the field
                // editable, focuses it and removes this listener, so later taps just edit the text
                // and never reopen the scanner.
                if (scanCardCount == 0) {
                    showBankCardActivity();
                } else {
                    et_bankcard_num.setFocusableInTouchMode(true);
                    et_bankcard_num.requestFocus();
                    et_bankcard_num.setOnClickListener(null);
                }

                break;

            case R.id.tv_open_bank:
                queryBankList();
                break;

            case R.id.tv_open_city:
                showPopMenu();
                break;
        }
    }

    /**
     * 银行卡OCR识别页面
     */
    private void showBankCardActivity() {
        // The camera permission is asked each time the photo button or, the first time, the card
        // field is pressed.
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission is requested on every call; the callback gets true only when the camera
        // permission is granted.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent ocrIntent = new Intent(MerchantBalanceChangeActivity.this, MyBankCardActivity.class);
                    // Options read by the scanning screen: a rectified image, orientation 1, scan
                    // frame offset 0 and the tip asking the user to align the card with the frame
                    // and hold the device still.
                    ocrIntent.putExtra("com.sensetime.card.rectifiedImage", true);
                    ocrIntent.putExtra("com.sensetime.card.orientation", 1);
                    ocrIntent.putExtra("com.sensetime.card.scanRectOffset", 0);
                    ocrIntent.putExtra("com.sensetime.card.scanTips", "请将银行卡与扫描边缘对齐，并保持设备稳定");
                    startActivityForResult(ocrIntent, 11101);
                } else {
                    Tips.tipShort(MerchantBalanceChangeActivity.this, "您已经禁用相机权限");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the request code nor the result code is consulted: any returned Intent whose
        // "pic" extra is non-null counts as a successful scan, and anything else, including a
        // cancelled scan with no Intent, shows the scan-failed tip.
        if (data != null) {
            picBase64Str = data.getStringExtra("pic");
            if (picBase64Str != null) {
                // Marking the scan done, filling the number and looking up the bank name in one
                // step means the bank field is ready for checkBlank without further input.
                scanCardCount = 1;
                et_bankcard_num.setText(data.getStringExtra("cardNum"));
                queryBankList();
            } else {
                Tips.tipLong(this, "扫描失败");
            }
        } else {
            Tips.tipLong(this, "扫描失败");
        }
    }

    /**
     * 结算信息变更
     */
    void changeBalanceInfo() {
        String bankcardNum = et_bankcard_num.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String bank = tv_open_bank.getText().toString().trim();
        // The same fixed path is the image that queryBalanceInfo uploads, so its existence is
        // checked before submitting.
        File file = new File(Convention.bankCardPic + "bankcard.jpeg");

        // The checks run in order and stop at the first failure. For example, with scanCardCount 1
        // but no bankcard.jpeg on disk, the user is asked to scan again and no request is sent.
        if (scanCardCount == 0) {
            Tips.tipLong(this, "请扫描银行卡");
        } else if (scanCardCount == 1 && !file.exists()) {
            Tips.tipLong(this, "请重新扫描银行卡");
        } else if (checkBlank(bankcardNum, phone, bank)) {
            // Despite the name, this three-argument overload submits the change; the one-argument
            // overload loads the record.
            queryBalanceInfo(bankcardNum, phone, bank);
        }
    }

    /**
     * 结算信息变更服务
     */
    void queryBalanceInfo(String bankcardNum, String phone, String bank) {
        showProgressDialog(this, "请稍候...");
        List<File> cardPics = new ArrayList<>();

        /**
         * 封装参数
         */
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("version", Utils.convertToRequestBody(PhoneUtil.getVersionName(this)));
        map.put("equipment", Utils.convertToRequestBody(PhoneUtil.getLocaldeviceId(this)));
        map.put("accessToken", Utils.convertToRequestBody(SPUtil.get(this, "accessToken", "").toString()));
        map.put("accName", Utils.convertToRequestBody(bean.getAccName()));
        map.put("mercNum", Utils.convertToRequestBody(bean.getMercNum()));
        map.put("bankName", Utils.convertToRequestBody(bank));
        map.put("bankProCode", Utils.convertToRequestBody(provID));
        map.put("bankCityCode", Utils.convertToRequestBody(citID));
        map.put("settleNumber", Utils.convertToRequestBody(bankcardNum));
        // Only the phone number is transformed before sending, through NewUtils.encryptPhone; the
        // card number and bank name are sent as typed.
        map.put("reservedPhoneNum", Utils.convertToRequestBody(NewUtils.encryptPhone(phone)));
        map.put("personIdCard", Utils.convertToRequestBody(bean.getPersonIdCard()));

        File file = new File(Convention.bankCardPic + "bankcard.jpeg");
        cardPics.add(file);
        // The single image file becomes a multipart part under the field name "bankCardPath".
        List<MultipartBody.Part> cardParts = Utils.filesToMultipartBodyParts(cardPics, "bankCardPath");

        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the map step can dismiss the dialog and throw.
        HttpMethods.getInstance()
                .changeBalanceInfoNew(map, cardParts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> {
                    dismissProgressDialog();
                    // A response whose code is not Convention.SUCCESS is turned into an
                    // ApiException carrying the server message, which sends it to the error
                    // consumer instead of onChangeBalanceInfo.
                    if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                        throw new ApiException(baseResponse.getMsg());
                    }
                    return baseResponse;
                })
                .subscribe(this::onChangeBalanceInfo, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });

    }

    /**
     * 结算信息变更成功
     *
     * @param baseResponse
     */
    private void onChangeBalanceInfo(BaseResponse baseResponse) {
        // The success tip is the server's own message.
        Tips.tipLong(this, baseResponse.getMsg());
        ActivityManager.getInstance().finishFinalActivity(3);
    }

    /**
     * 查询商户结算信息服务
     */
    void queryBalanceInfo(String merchantNo) {
        // Used on the notice path: it fetches the record by merchant number, and the success
        // consumer refills the form.
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> map = new HashMap<>();
        map.put("version", PhoneUtil.getVersionName(this));
        map.put("equipment", PhoneUtil.getLocaldeviceId(this));
        map.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        map.put("mercNum", merchantNo);
        HttpMethods.getInstance()
                .queryBalanceInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<QueryMerchantBalanceResponse, QueryMerchantBalanceResponse>() {

                    @Override
                    public QueryMerchantBalanceResponse apply(QueryMerchantBalanceResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<QueryMerchantBalanceResponse>() {
                    @Override
                    public void accept(QueryMerchantBalanceResponse queryMerchantBalanceResponse) throws Exception {
                        // The response type picks the private one-argument overload, not this
                        // method.
                        queryBalanceInfo(queryMerchantBalanceResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * 查询商户结算信息成功
     *
     * @param response
     */
    private void queryBalanceInfo(QueryMerchantBalanceResponse response) {
        // Replacing bean makes the loaded record the source of accName, mercNum and personIdCard
        // for a later submit.
        bean = response.getData();
        initData();
    }

    void queryBankList() {
        String bankcardNum = et_bankcard_num.getText().toString().trim();

        // The tip for an empty number depends on the scan state: before a scan it asks for a scan;
        // after one, when the field has been unlocked and cleared, it asks for the number to be
        // typed.
        if (TextUtils.isEmpty(bankcardNum) && scanCardCount == 0) {
            Tips.tipLong(this, "请先扫描银行卡");
        } else if (TextUtils.isEmpty(bankcardNum) && scanCardCount == 1) {
            Tips.tipLong(this, "请先输入银行卡号");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("version", PhoneUtil.getVersionName(this));
            map.put("equipment", PhoneUtil.getLocaldeviceId(this));
            map.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            map.put("cardNum", bankcardNum);
            HttpMethods.getInstance()
                    .queryBankList(map)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<SpecialBankNameRespon, SpecialBankNameRespon>() {

                        @Override
                        public SpecialBankNameRespon apply(SpecialBankNameRespon baseResponse) throws Exception {
                            dismissProgressDialog();
                            if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                                throw new ApiException(baseResponse.getMsg());
                            }
                            return baseResponse;
                        }
                    })
                    .subscribe(new Consumer<SpecialBankNameRespon>() {
                        @Override
                        public void accept(SpecialBankNameRespon bankNameResponse) throws Exception {
                            onQueryBankList(bankNameResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            dismissProgressDialog();
                            dealError(throwable);
                        }
                    });
        }

    }

    private void onQueryBankList(SpecialBankNameRespon baseResponse) {
        // The bank field is filled only from this lookup, and checkBlank needs it to be non-empty.
        tv_open_bank.setText(baseResponse.getBankName());
    }

    /**
     * Returns true only when every check passes, showing the tip for the first empty value. For
     * example, a typed card number whose lookup has not filled the bank gives the "scan or enter
     * the card number" tip, since the bank name comes only from queryBankList.
     */
    boolean checkBlank(String bankcardNum, String phone, String bank) {
        if (TextUtils.isEmpty(bankcardNum)) {
            Tips.tipLong(this, "请输入银行卡号");
            return false;
        } else if (TextUtils.isEmpty(bank)) {
            Tips.tipLong(this, "请扫描银行卡或输入银行卡号");
            return false;
        } else if (TextUtils.isEmpty(provID)) {
            Tips.tipLong(this, "请选择省市");
            return false;
        } else if (TextUtils.isEmpty(citID)) {
            Tips.tipLong(this, "请选择省市");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            Tips.tipLong(this, "请输入预留手机号");
            return false;
        }
        return true;
    }

    private void showPopMenu() {
        // The popup is built on the first tap and reused afterwards; later taps toggle it, closing
        // it if it is showing and otherwise showing it again below the city field at offset (5,
        // 5).
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(),
                    provinceList);
            cascadingMenuPopWindow
                    .setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(tv_open_city, 5, 5);
        } else if (cascadingMenuPopWindow != null && cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else {
            cascadingMenuPopWindow.showAsDropDown(tv_open_city, 5, 5);
        }
    }

    /**
     * Receives the popup's selection and stores what the submit needs.
     */
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(String proID, String cityID, String zoneCode, String provinceName, String cityName, String countyName) {
            // Only the province and city ids are kept for the request; the zone code is ignored,
            // though the county name is shown in the text.
            MerchantBalanceChangeActivity.this.provID = proID;
            MerchantBalanceChangeActivity.this.citID = cityID;
            tv_open_city.setText(provinceName + "-" + cityName + "-" + countyName);
        }
    }

}
