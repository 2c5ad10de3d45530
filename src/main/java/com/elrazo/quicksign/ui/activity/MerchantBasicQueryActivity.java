/*
 * Looks up a merchant by the number typed into one search field and opens the matching change
 * screen with the returned data. The "type" extra read in onCreate picks one of three modes,
 * BASIC, FEE or BALANCE. The mode sets the title and decides which of the three query methods a
 * search runs. Each query builds the same request map and runs the call on an IO thread. It then
 * checks the response code on the main thread and, on success, hands the response's data to a
 * change activity under the "bean" extra; failures go to dealError.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse;
import com.elrazo.merc_change.query.QueryMerchantBasicResponse;
import com.elrazo.merc_change.query.QueryMerchantFeeResponse;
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

public class MerchantBasicQueryActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_merchant_no;
    private TitleBar titleBar;
    /**
     * Mode from the launching intent. Only "BASIC", "FEE" and "BALANCE" are acted on; any other
     * value, including null, leaves the title unset and makes searches do nothing.
     */
    private String type;
    private ImageView iv_search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_basic_query);
        // Must be read before initView, which picks the title from it.
        type = getIntent().getStringExtra("type");
        initView();
    }

    void initView() {
        titleBar = findViewById(R.id.titlebar);
        if("BASIC".equals(type)) {
            titleBar.initTitleBar(this, "基本信息变更", true);
        } else if("FEE".equals(type)) {
            titleBar.initTitleBar(this, "费率信息变更", true);
        } else if("BALANCE".equals(type)) {
            titleBar.initTitleBar(this, "结算信息变更", true);
        }
        iv_search = findViewById(R.id.iv_search);
        iv_search.setOnClickListener(this);
        et_merchant_no = findViewById(R.id.et_merchant_no);
        // The keyboard's search action reuses the icon's click path, so both triggers run the same
        // mode dispatch. Returning false leaves the event unconsumed for default handling.
        et_merchant_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_search.performClick();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the search icon registers this listener, so the view is not inspected and the mode
        // alone picks the query.
        if ("BASIC".equals(type)) {
            queryBasicInfo();
        } else if ("FEE".equals(type)) {
            queryFeeInfo();
        } else if ("BALANCE".equals(type)) {
            queryBalanceInfo();
        }
    }

    void queryBasicInfo() {
        // Trimmed before the blank check, so input of only spaces becomes "" and is rejected
        // rather than sent.
        String merchantNo = et_merchant_no.getText().toString().trim();

        if (checkBlank(merchantNo)) {
            // Shown before the request; both the success mapping and the error consumer below
            // dismiss it.
            showProgressDialog(MerchantBasicQueryActivity.this, "请稍候...");

            // Request fields shared by all three queries: app version, device id, the stored
            // access token (an empty string when none is saved) and the merchant number.
            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            params.put("mercNum", merchantNo);
            // Network work runs on the IO scheduler. Because observeOn comes before map, the
            // dialog is dismissed and the code checked on the main thread.
            HttpMethods.getInstance().queryBasicInfo(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(bean -> {
                        dismissProgressDialog();
                        // Any code other than Convention.SUCCESS becomes an ApiException carrying
                        // the server's message. That skips onQueryBasicInfo and lands in the error
                        // consumer below.
                        if (!Convention.SUCCESS.equals(bean.getCode())) {
                            throw new ApiException(bean.getMsg());
                        }
                        return bean;
                    })
                    .subscribe(this::onQueryBasicInfo,
                            throwable -> {
                                throwable.printStackTrace();
                                // Needed here because transport errors never reach map, so on that
                                // path this is the only dismissal.
                                dismissProgressDialog();
                                dealError(throwable);
                            });
        }
    }

    /**
     * Forwards only the data part of the response; the receiving screen reads it from the "bean"
     * extra.
     */
    private void onQueryBasicInfo(QueryMerchantBasicResponse t) {
        Intent intent = new Intent(MerchantBasicQueryActivity.this, MerchantBasicChangeActivity.class);
        intent.putExtra("bean", t.getData());
        startActivity(intent);
    }

    //查询费率
    void queryFeeInfo() {
        // Same steps as queryBasicInfo, but it calls the fee query and opens
        // MerchantFeeChangeActivity on success.
        String merchantNo = et_merchant_no.getText().toString().trim();

        if (checkBlank(merchantNo)) {
            showProgressDialog(MerchantBasicQueryActivity.this, "请稍候...");

            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            params.put("mercNum", merchantNo);
            HttpMethods.getInstance().queryFeeInfo(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<QueryMerchantFeeResponse, QueryMerchantFeeResponse>() {
                        @Override
                        public QueryMerchantFeeResponse apply(QueryMerchantFeeResponse bean) throws Exception {
                            dismissProgressDialog();
                            if (!Convention.SUCCESS.equals(bean.getCode())) {
                                throw new ApiException(bean.getMsg());
                            }
                            return bean;
                        }
                    })
                    .subscribe(new Consumer<QueryMerchantFeeResponse>() {
                                   @Override
                                   public void accept(QueryMerchantFeeResponse t) throws Exception {
                                       onQueryFeeInfo(t);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    dismissProgressDialog();
                                    dealError(throwable);
                                }
                            });
        }
    }

    private void onQueryFeeInfo(QueryMerchantFeeResponse t) {
        Intent intent = new Intent(MerchantBasicQueryActivity.this, MerchantFeeChangeActivity.class);
        intent.putExtra("bean", t.getData());
        startActivity(intent);
    }

    //查询结算
    void queryBalanceInfo() {
        // Same steps as queryBasicInfo, but it calls the merchant balance query and opens
        // MerchantBalanceChangeActivity on success.
        String merchantNo = et_merchant_no.getText().toString().trim();

        if (checkBlank(merchantNo)) {
            showProgressDialog(MerchantBasicQueryActivity.this, "请稍候...");

            HashMap<String, String> params = new HashMap<>();
            params.put("version", PhoneUtil.getVersionName(this));
            params.put("equipment", PhoneUtil.getLocaldeviceId(this));
            params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
            params.put("mercNum", merchantNo);
            HttpMethods.getInstance().queryMerchantBalance(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<QueryMerchantBalanceResponse, QueryMerchantBalanceResponse>() {
                        @Override
                        public QueryMerchantBalanceResponse apply(QueryMerchantBalanceResponse bean) throws Exception {
                            dismissProgressDialog();
                            if (!Convention.SUCCESS.equals(bean.getCode())) {
                                throw new ApiException(bean.getMsg());
                            }
                            return bean;
                        }
                    })
                    .subscribe(new Consumer<QueryMerchantBalanceResponse>() {
                                   @Override
                                   public void accept(QueryMerchantBalanceResponse t) throws Exception {
                                       onQueryMerchantBalance(t);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    dismissProgressDialog();
                                    dealError(throwable);
                                }
                            });
        }
    }

    private void onQueryMerchantBalance(QueryMerchantBalanceResponse t) {
        Intent intent = new Intent(MerchantBasicQueryActivity.this, MerchantBalanceChangeActivity.class);
        intent.putExtra("bean", t.getData());
        startActivity(intent);
    }


    /**
     * Returns true when the text is non-empty. Otherwise it shows a long tip asking for a merchant
     * number or name and returns false, so the caller sends nothing.
     */
    boolean checkBlank(String merchantNo) {
        if (TextUtils.isEmpty(merchantNo)) {
            Tips.tipLong(this, "请输入商户编号或商户名称");
            return false;
        }

        return true;
    }

}
