/*
 * Collects a merchant's real-name details (both ID card sides, an area and a detailed address) and
 * then opens a card-binding screen. The card scans run in a separate camera screen. When this
 * screen resumes, non-empty IDCARDNO and SIGNOFFICE preference values mark the front and back as
 * done, and checkBlank later requires both marks. The area label is filled by a one-shot location
 * request or by a cascading area menu. Both ID keys are cleared on entry, on either back route and
 * on destroy, so scans from an earlier visit do not carry over.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.features.specialmerchant.SMBindCardActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.quicksign.widget.address.CascadingMenuPopWindow;
import com.elrazo.widget.DBhelper;
import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Description: 实名认证
 */
public class RealNameAuthActivity extends BaseActivity implements View.OnClickListener {
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private TitleBar titleBar;
    private ImageView backIcon;
    private LinearLayout ll_back, ll_front;
    private String type;//入网类型
    private EditText et_detail_address;
    private TextView tv_account_city, tv_idCardFront, tv_idCardBack;
    private String legalPerson = "";
    private String legalPersonIdCard = "";
    private String signOffice = "";
    private String invalidDate = "";
    /**
     * Built lazily on the first area tap, then reused and only shown or dismissed.
     */
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    /**
     * Loaded once from DBhelper in initViewAndEvent and handed to the area popup when it is first
     * built.
     */
    ArrayList<Area> provinceList;
    private DBhelper dBhelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_authentication);
        // A missing extra leaves this null; "REALMERC".equals(null) is false, so the next button
        // then opens BindCardActivity.
        type = getIntent().getStringExtra("type");
        initViewAndEvent();
        // Must run after initViewAndEvent, because the location listener writes to
        // tv_account_city, which is bound there.
        initLocation(this);
    }

    private void initViewAndEvent() {
        // onResume runs right after onCreate, so clearing here stops values from an earlier visit
        // from marking the sides as done.
        SPUtil.put(this, "IDCARDNO", "");
        SPUtil.put(this, "SIGNOFFICE", "");
        titleBar = findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "实名认证", true);
        backIcon = TitleBar.getTitleBarBack();
        // The title bar back icon clears the same keys as onBackPressed, so both ways out leave no
        // ID state behind.
        backIcon.setOnClickListener(v -> {
            SPUtil.put(this, "IDCARDNO", "");
            SPUtil.put(this, "SIGNOFFICE", "");
            finish();
        });
        ll_front = findViewById(R.id.ll_front);
        ll_back = findViewById(R.id.ll_back);
        ll_front.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        findViewById(R.id.btn_bca_next).setOnClickListener(this);
        tv_account_city = findViewById(R.id.tv_account_city);
        tv_account_city.setOnClickListener(this);
        et_detail_address = findViewById(R.id.et_detail_address);
        et_detail_address.setOnClickListener(this);
        tv_idCardFront = findViewById(R.id.tv_idcardfront);
        tv_idCardBack = findViewById(R.id.tv_idcardback);
        dBhelper = new DBhelper(this);
        provinceList = dBhelper.getProvince();
    }

    /**
     * 显示地区选择的popWindow
     */
    private void showPopMenu() {
        // Acts as a toggle. The first tap builds and shows the menu; later taps dismiss it if it
        // is showing, otherwise show it again at the same 5,5 offset below the area label.
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(tv_account_city, 5, 5);
        } else if (cascadingMenuPopWindow != null && cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else {
            cascadingMenuPopWindow.showAsDropDown(tv_account_city, 5, 5);
        }
    }

    /**
     * 三级联动地区选择
     */
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {
        @Override
        public void getValue(String provID, String citID, String cityCode, String provinceName, String cityName, String countyName) {
            // Only the three names are used, and the IDs and code are ignored. Province P, city C
            // and county A give "P-C-A".
            tv_account_city.setText(provinceName + "-" + cityName + "-" + countyName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtil.get returns an Object, so it is converted to a String before the emptiness test.
        if (!TextUtils.isEmpty(SPUtil.get(this, "IDCARDNO", "").toString())) {
            tv_idCardFront.setText("已完成");
        }
        if (!TextUtils.isEmpty(SPUtil.get(this, "SIGNOFFICE", "").toString())) {
            tv_idCardBack.setText("已完成");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_front:
                showIdCardActivity("front");
                break;
            case R.id.ll_back:
                showIdCardActivity("back");
                break;
            case R.id.tv_account_city:
                // Location is stopped first, so a fix that arrives later does not replace the area
                // the user picks from the menu.
                stopLocation();
                showPopMenu();
                break;
            case R.id.btn_bca_next:
                // && short-circuits: checkBlank, with its tips and preference writes, runs only
                // when isFastClick returns true.
                if (Utils.isFastClick() && checkBlank()) {
                    // The network type from the intent picks the next screen and is forwarded to
                    // it unchanged.
                    if ("REALMERC".equals(type)) {
                        Intent intent = new Intent(this, SMBindCardActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, BindCardActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 跳转身份证界面
     *
     * @param direction 上传方向
     */
    private void showIdCardActivity(String direction) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera screen opens only after the permission is granted. The side is passed as
        // "side", and the type is always "RealName".
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(this, MyIDCardActivity.class);
                        intent.putExtra("side", direction);
                        intent.putExtra("type", "RealName");
                        startActivity(intent);
                    } else {
                        Tips.tipShort(this, "您已经禁用相机权限");
                    }
                });
    }

    /*检查空值*/
    boolean checkBlank() {
        // The checks run in order: front, back, area, address. The first failure shows its tip and
        // returns false, and no preferences are written.
        if (!"已完成".equals(tv_idCardFront.getText().toString())) {
            Tips.tipLong(this, "请先扫描身份证正面");
            return false;
        }
        if (!"已完成".equals(tv_idCardBack.getText().toString())) {
            Tips.tipLong(this, "请先扫描身份证反面");
            return false;
        }
        // A blank label or the location-failure text set by locationListener both count as having
        // no area.
        if (TextUtils.isEmpty(tv_account_city.getText().toString().trim()) || "定位失败".equals(tv_account_city.getText().toString().trim())) {
            Tips.tipLong(this, "获取位置信息失败，请重试");
            return false;
        }
        if (TextUtils.isEmpty(et_detail_address.getText().toString().trim())) {
            Tips.tipLong(this, "请先填写详细地址");
            return false;
        }
        // Written only after every check passes. For the area "P-C-A" and the address "No. 1",
        // LOCATION becomes "P-C-A-No. 1".
        SPUtil.put(this, "LOCATION", tv_account_city.getText().toString().trim() + "-" + et_detail_address.getText().toString().trim());
        SPUtil.put(this, "ADDRESSDETAILS", et_detail_address.getText().toString().trim());
        return true;
    }


    /**
     * 初始化定位
     *
     * @param ctx 上下文
     */
    private void initLocation(Context ctx) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Below JELLY_BEAN no permission is requested and no client is created, so the area must
        // be picked from the menu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                locationClient = new AMapLocationClient(ctx.getApplicationContext());
                                // The field's initial option is replaced here, and startLocation
                                // applies this one again.
                                locationOption = getDefaultOption();
                                locationClient.setLocationOption(locationOption);
                                locationClient.setLocationListener(locationListener);
                                startLocation();
                            } else {
                                Tips.tipShort(ctx, "请打开GPS定位权限");
                            }
                        }
                    });
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(true);
        // Gives each network request 30000 ms (30 s). Combined with once-location mode, the client
        // reports a single result.
        mOption.setHttpTimeOut(30000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(true);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            // The client is null when the permission was denied or the SDK check skipped creation,
            // so this guard is needed here and in onDestroy.
            locationClient.stopLocation();
        }
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result shows the failure text, which checkBlank rejects until a new result
            // arrives or the user picks an area.
            if (null != loc) {
                // 设置定位地址
                String result = Utils.getLocationShortStr(loc);
                tv_account_city.setText(result);
            } else {
                tv_account_city.setText("定位失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped so the listener stops updating a destroyed screen; then the ID keys
        // are cleared.
        stopLocation();//停止定位
        SPUtil.put(this, "IDCARDNO", "");
        SPUtil.put(this, "SIGNOFFICE", "");
    }

    //系统返回键监听
    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, after clearing the same keys as the title bar
        // back icon.
        SPUtil.put(this, "IDCARDNO", "");
        SPUtil.put(this, "SIGNOFFICE", "");
        finish();
    }
}
