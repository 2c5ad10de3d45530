/*
 * Lets the user look up one merchant by name or account number, then view or open its details. The
 * search key on the soft keyboard sends the trimmed query along with the app version, device id
 * and stored access token. The reply is checked on the main thread, and any non-success code
 * becomes an ApiException that goes to the error handler. A successful reply is kept in
 * merchantManagerResponse, controls whether the result panel is shown, and is passed whole to
 * MerchantInfoActivity when that panel is tapped. Pressing back stores "false" under the
 * "certificated" key before the screen closes.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerBasicBean;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 商户管理
 */

public class MerchantManagerActivity extends BaseActivity implements DialogInterface.OnCancelListener, View.OnClickListener {

    private TitleBar titlebar;
    private TextView tv_merchant_loginname, tv_merchant_no, tv_merchant_name, tv_ticket_merchant_no, tv_time;
    private EditText et_search;
    private LinearLayout ll_search;
    private RelativeLayout rl_merchant_info;
    /**
     * Holds the last successful search reply and stays null until a search succeeds; onClick
     * checks for null before opening the detail screen.
     */
    private MerchantManagerResponse merchantManagerResponse;
    private String certification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_merchant);
        initViews();
        certification = SPUtil.get(this, "certificated", "").toString();
    }

    private void initViews() {
        rl_merchant_info = (RelativeLayout) findViewById(R.id.rl_merchant_info);
        // The panel accepts clicks as soon as the views are bound, but it only becomes visible
        // after a search returns a merchant.
        rl_merchant_info.setOnClickListener(this);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        et_search = (EditText) findViewById(R.id.et_search);
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        titlebar.initTitleBar(this, "商户管理", true);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // event unconsumed, so the system's default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tradeQuery();
                }
                return false;
            }
        });
        tv_merchant_loginname = (TextView) findViewById(R.id.tv_merchant_loginname);
        tv_merchant_no = (TextView) findViewById(R.id.tv_merchant_no);
        tv_merchant_name = (TextView) findViewById(R.id.tv_merchant_name);
        tv_ticket_merchant_no = (TextView) findViewById(R.id.tv_ticket_merchant_no);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    /**
     * @function:按商户名或账户号查询商户
     * @return: void
     */
    void tradeQuery() {
        // Because the text is trimmed, input made only of spaces counts as empty: it shows a tip
        // and sends no request.
        String merchantName = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(merchantName)) {
            Tips.tipLong(this, "请输入商户名或账户号");
        } else {
            showProgressDialog(this, "请稍候...");

            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            params.put("mercName", merchantName);

            // The request runs on the io scheduler and its result arrives on the main thread, so
            // the map step and both consumers may touch views and the progress dialog.
            HttpMethods.getInstance().merchantManager(params)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<MerchantManagerResponse, MerchantManagerResponse>() {
                        @Override
                        public MerchantManagerResponse apply(MerchantManagerResponse merchantManagerResponse) throws Exception {
                            // The dialog is closed before the code check, so it goes away on both
                            // success and a server-side failure code.
                            dismissProgressDialog();
                            // Any code other than Convention.SUCCESS is thrown as an ApiException
                            // carrying the server message. That skips the success consumer and
                            // lands in the error consumer below.
                            if (!Convention.SUCCESS.equals(merchantManagerResponse.getCode())) {
                                throw new ApiException(merchantManagerResponse.getMsg());
                            }

                            return merchantManagerResponse;
                        }
                    })
                    .subscribe(new Consumer<MerchantManagerResponse>() {
                        @Override
                        public void accept(MerchantManagerResponse merchantManagerResponse) throws Exception {
                            onMerchantManager(merchantManagerResponse);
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

    /**
     * @param: [merchantManagerResponse]
     * @return: void
     * @function:商户查询完成
     */
    private void onMerchantManager(MerchantManagerResponse merchantManagerResponse) {
        dismissProgressDialog();
        // The reply is stored even when it holds no merchant; the panel is hidden in that case, so
        // the reply can't be opened from it.
        this.merchantManagerResponse = merchantManagerResponse;
        if (merchantManagerResponse.getMerchant() != null) {
            rl_merchant_info.setVisibility(View.VISIBLE);
            initData(merchantManagerResponse.getMerchant());
        } else {
            rl_merchant_info.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_merchant_info:
                // Guards against a tap that arrives before any search has succeeded.
                if (merchantManagerResponse != null) {
                    Intent intent = new Intent(this, MerchantInfoActivity.class);
                    // The whole reply, not just the merchant bean, is passed under the key
                    // "merchantManagerResponse", so the detail screen must read it with that same
                    // key.
                    intent.putExtra("merchantManagerResponse", merchantManagerResponse);
                    startActivity(intent);
                } else {
                    Tips.tipLong(this, "商户数据为空");
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back resets the stored "certificated" flag to "false" and closes the screen; every other
        // key goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPUtil.put(MerchantManagerActivity.this, "certificated", "false");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the merchant fields into the result panel: the merchant number view shows getMercNum,
     * while the ticket merchant view shows getMercNo.
     */
    void initData(MerchantManagerBasicBean basicBean) {
        tv_merchant_loginname.setText(basicBean.getLoginName());
        tv_merchant_no.setText(basicBean.getMercNum());
        tv_merchant_name.setText(basicBean.getMercName());
        tv_ticket_merchant_no.setText(basicBean.getMercNo());
        tv_time.setText(basicBean.getApplyDate());
    }
}
