/*
 * Shows the back of a scanned ID card and closes when the confirm button is tapped. The image
 * comes from the shared MyBitmapStore.idCardBack bitmap, and the issuing authority and validity
 * text come from the IDCard parcel passed as the "idcard" extra. The class also has a signed
 * request that reports a card number to scanCardCount, with a response handler that only dismisses
 * the progress dialog.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.quicksign.utils.MD5Utils;
import com.elrazo.quicksign.utils.MyBitmapStore;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.sensetime.idcard.IDCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 国徽信息
 */
public class IdCardBackActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_confirm;
    private IDCard idcard;
    private TextView tv_give_organs;
    private TextView tv_limit_day;
    private ImageView iv_idcard_back;
    private TitleBar titleBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_back);
        // initData reads this parcel. Without the "idcard" extra, idcard is null when initData
        // runs.
        idcard = getIntent().getParcelableExtra("idcard");
        initView();
        // initView must run first, because initData writes into the views it finds.
        initData();
    }

    /**
     * 初始化UI控件
     */
    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "身份证信息", true);
        tv_give_organs = (TextView) findViewById(R.id.tv_give_organs);
        tv_limit_day = (TextView) findViewById(R.id.tv_limit_day);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        iv_idcard_back = (ImageView) findViewById(R.id.iv_idcard_back);

    }

    /**
     * 身份证信息赋值
     */
    void initData() {
        // The bitmap is read from a static store that is shared with whatever code filled it,
        // rather than from the intent.
        iv_idcard_back.setImageBitmap(MyBitmapStore.idCardBack);
        tv_give_organs.setText(idcard.getStrAuthority());
        tv_limit_day.setText(idcard.getStrValidity());
    }

    /**
     * 点击确认按钮关闭页面
     */
    @Override
    public void onClick(View v) {
        // btn_confirm is the only view registered with this listener, so any click here closes the
        // page.
        finish();
    }

    /**
     * The request is a map with REQ_HEAD holding the signature and REQ_BODY holding the plain
     * parameters.
     */
    private void scanCardCount(String number) {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("type", "1");
        params.put("number", number);
        params.put("custMobile", "");
        params.put("syspcType", "hkpos");
        params.put("sysType", "Android");
        params.put("sysVersion", Build.VERSION.RELEASE);
        params.put("appVersion", Utils.getVersion(this));
        params.put("sysTerNo", "");
        // Date and time are sent as separate six-digit fields, in yyMMdd and HHmmss format.
        params.put("txnDate", Utils.getCurrentDate("yyMMdd"));
        params.put("txnTime", Utils.getCurrentDate("HHmmss"));
        params.put("MODEL", Build.MODEL);
        params.put("MANUFACTURER", Build.MANUFACTURER);
        params.put("ip", Utils.getNetworkIp(this));
        params.put("isAgentFlag", "0");
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> signMap = new HashMap<>();
        // The signature is computed over the Gson JSON of the same params map that is then sent as
        // REQ_BODY. Any entry added after this line would be sent but not signed.
        String sign = MD5Utils.generateParams(new Gson().toJson(params));
        signMap.put("SIGN", sign);
        data.put("REQ_HEAD", signMap);
        data.put("REQ_BODY", params);
        HttpMethods.getInstance().scanCardCount(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        // The map step runs on the main thread after observeOn, so it can dismiss
                        // the dialog. A non-success code is thrown as ApiException and handled by
                        // dealError.
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        onScanCardCount(baseResponse);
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
     * 扫描成功的回调
     */
    private void onScanCardCount(BaseResponse baseResponse) {
        // A successful response only closes the progress dialog. Nothing from the response body is
        // used.
        dismissProgressDialog();
    }
}
