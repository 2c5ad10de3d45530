/*
 * Shows the fields read from a scanned identity card next to the front image kept in
 * MyBitmapStore.idCardFront, and lets the user edit the name before leaving. The card arrives as
 * the parcelable extra "idcard". onCreate must run initView before initData, because initData
 * writes into the views that initView looks up. The confirm button and the custom back action both
 * store the trimmed name through BaseApp.userCommon.setAlterName and then finish, so the edited
 * name leaves this screen through shared state rather than a result intent. scanCardCount sends a
 * signed request of device and time details and handles the reply through onScanCardCount or
 * dealError.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.quicksign.utils.MD5Utils;
import com.elrazo.quicksign.utils.MyBitmapStore;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.sensetime.idcard.IDCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class IdCardFrontActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar titleBar;
    private EditText tv_name;
    private TextView tv_sex;
    private TextView tv_nation;
    private TextView tv_birthday;
    private TextView tv_address;
    private TextView tv_num;
    private Button btn_confirm;
    private IDCard idCard;
    private ImageView iv_idcard_front;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_front);
        // This is read before initView and initData, and initData dereferences it, so the intent
        // must carry an "idcard" extra or onCreate throws a NullPointerException.
        idCard = getIntent().getParcelableExtra("idcard");
        initView();
        initData();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "身份证信息", true);
        // Replaces the default back handling so that leaving through the title bar also saves the
        // edited name, the same as onClick does.
        titleBar.customBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_name is assigned only further down in initView, but this listener runs on a
                // click, which comes after initView has finished.
                BaseApp.userCommon.setAlterName(tv_name.getText().toString().trim());
                finish();
            }
        });

        tv_name = (EditText) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_nation = (TextView) findViewById(R.id.tv_nation);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        btn_confirm.setOnClickListener(this);

        iv_idcard_front = (ImageView) findViewById(R.id.iv_idcard_front);
    }


    /**
     * Copies each card field as it is. The birthday is joined as year-month-day with no padding
     * added here, so parts 1990, 5 and 1 would give "1990-5-1".
     */
    void initData() {

        // The bitmap is a static field set elsewhere, and setImageBitmap with null leaves the view
        // empty.
        iv_idcard_front.setImageBitmap(MyBitmapStore.idCardFront);

        tv_name.setText(idCard.getStrName());
        tv_sex.setText(idCard.getStrSex());
        tv_nation.setText(idCard.getStrNation());
        tv_birthday.setText(idCard.getStrYear() + "-" + idCard.getStrMonth() + "-" + idCard.getStrDay());
        tv_address.setText(idCard.getStrAddress());
        tv_num.setText(idCard.getStrID());

    }


    @Override
    public void onClick(View v) {
        BaseApp.userCommon.setAlterName(tv_name.getText().toString().trim());
        finish();
    }


    /**
     * 身份证识别次数
     */
    private void scanCardCount(String num) {
        // The dialog is closed in the map step on any reply that arrives, or in the error consumer
        // if the call fails.
        showProgressDialog(this, "请稍候...");

        // "type" is fixed at "1" and "number" carries the card number passed in. The remaining
        // keys describe the device, the app and the current time.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("number", num);

        params.put("custMobile", "");
        params.put("syspcType", "hkpos");
        params.put("sysType", "Android");
        params.put("sysVersion", Build.VERSION.RELEASE);
        params.put("appVersion", Utils.getVersion(this));
        params.put("sysTerNo", "");
        // Date and time are sent separately, as six digits each in the yyMMdd and HHmmss patterns.
        params.put("txnDate", Utils.getCurrentDate("yyMMdd"));
        params.put("txnTime", Utils.getCurrentDate("HHmmss"));
        params.put("MODEL", android.os.Build.MODEL);
        params.put("MANUFACTURER", android.os.Build.MANUFACTURER);
        params.put("ip", Utils.getNetworkIp(this));
        params.put("isAgentFlag", "0");


        HashMap<String, Object> requestMap = new HashMap<>();
        HashMap<String, Object> reqHead = new HashMap<>();
        // SIGN is computed over the JSON of params alone, so REQ_BODY must carry exactly this map.
        // A key added after this line would not be covered by the signature.
        String body = new com.google.gson.Gson().toJson(params);
        String sign = MD5Utils.generateParams(body);
        reqHead.put("SIGN", sign);
        requestMap.put("REQ_HEAD", reqHead);
        requestMap.put("REQ_BODY", params);

        // The request runs on the io scheduler and results come back on the main thread, so map
        // and the consumers can touch the dialog.
        HttpMethods.getInstance().scanCardCount(requestMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        dismissProgressDialog();
                        // A reply whose code is not Convention.SUCCESS becomes an ApiException,
                        // which sends it to the error consumer and dealError instead of
                        // onScanCardCount.
                        if (!Convention.SUCCESS.equals(response.getCode())) {
                            throw new ApiException(response.getMsg());
                        }
                        return response;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        onScanCardCount(response);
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
     * Only closes the progress dialog; no field of the response is read.
     */
    private void onScanCardCount(BaseResponse response) {
        dismissProgressDialog();

    }


}
