/*
 * Runs the fee step of merchant sign-up: it collects debit, credit, cycle-fee and T0/D0/D1 rates,
 * validates them, and posts them to recordFeeInfo. After that save succeeds, signComplete either
 * opens the qualification upload screen or starts a chain of image uploads. That chain first
 * uploads the bank card, then a selfie, then the ID card back, and then opens the next screen. The
 * picType field carries the chain's position between upload and onUpload, and BaseApp.userCommon
 * flags decide both which rows are visible and which are checked.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.features.specialmerchant.UploadQualifyActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeeInfoActivity extends BaseActivity {

    @Bind(R.id.titlebar)
    TitleBar titleBar;
    @Bind(R.id.et_dibit_rate)
    EditText etDibitRate;
    @Bind(R.id.et_dibit_top)
    EditText etDibitTop;
    @Bind(R.id.et_credit_rate)
    EditText etCreditRate;
    @Bind(R.id.et_ts_fee)
    EditText etTsFee;
    @Bind(R.id.et_t0_rate)
    EditText etT0Rate;
    @Bind(R.id.et_d0_rate)
    EditText etD0Rate;
    @Bind(R.id.et_d1_rate)
    EditText etD1Rate;
    @Bind(R.id.line_d0_rate)
    View lineD0Rate;
    @Bind(R.id.line_d1_rate)
    View lineD1Rate;
    @Bind(R.id.ll_ts_getmoney_fee)
    LinearLayout llTsGetmoneyFee;
    @Bind(R.id.ll_t0_rate)
    LinearLayout llT0Rate;
    @Bind(R.id.ll_d0_rate)
    LinearLayout llD0Rate;
    @Bind(R.id.ll_d1_rate)
    LinearLayout llD1Rate;
    /**
     * Set from the "type" extra. It chooses the branch in signComplete and again in onUpload's
     * last step.
     */
    private String type;
    /**
     * Only forwarded to UploadQualifyActivity, on the "REALMERC" branch.
     */
    private String accountType;
    /**
     * Holds the image type of the upload in progress, "3", "4" or "5". onUpload reads it to choose
     * the next step.
     */
    private String picType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_info);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        accountType = getIntent().getStringExtra("accountType");
        initView();
    }

    private void initView() {
        titleBar.initTitleBar(this, "费率信息", true);
        //T0是否显示
        llT0Rate.setVisibility("FALSE".equals(BaseApp.userCommon.getPERSONALT0())
                ? View.GONE : View.VISIBLE);
        // A row, and its divider for D0 and D1, is hidden only when its flag is exactly "FALSE". A
        // null or any other value leaves it visible.
        lineD0Rate.setVisibility("FALSE".equals(BaseApp.userCommon.getPERSONALD0())
                ? View.GONE : View.VISIBLE);
        llD0Rate.setVisibility("FALSE".equals(BaseApp.userCommon.getPERSONALD0())
                ? View.GONE : View.VISIBLE);
        lineD1Rate.setVisibility("FALSE".equals(BaseApp.userCommon.getPERSONALD1())
                ? View.GONE : View.VISIBLE);
        llD1Rate.setVisibility("FALSE".equals(BaseApp.userCommon.getPERSONALD1())
                ? View.GONE : View.VISIBLE);
        // The cycle-fee row uses the same rule, with PERSONALCYCLE as its flag. checkBlank
        // validates T0/D0/D1 only when this flag is "FALSE", that is, only when this row is
        // hidden.
        llTsGetmoneyFee.setVisibility(!"FALSE".equals(BaseApp.userCommon.getPERSONALCYCLE())
                ? View.VISIBLE : View.GONE);
        // The cycle fee is chosen from the bottom sheet rather than typed in.
        etTsFee.setOnClickListener(v -> {
            showDialog();
        });
    }

    @OnClick(R.id.btn_next)
    public void showNext() {
        // Continues only when Utils.isFastClick returns true. Otherwise the click is dropped
        // silently.
        if (!Utils.isFastClick()) return;
        // checkBlank shows its own tip, so a failed check just returns.
        if (!checkBlank()) return;
        recordFeeInfo();
    }

    /**
     * 下一步  提交费率信息
     */
    private void recordFeeInfo() {
        // Rates for hidden rows are still read and sent, as whatever text their fields hold.
        String dibitRate = etDibitRate.getText().toString().trim();
        String dibitTop = etDibitTop.getText().toString().trim();
        String creditRate = etCreditRate.getText().toString().trim();
        String tsFee = etTsFee.getText().toString().trim();
        String t0Rate = etT0Rate.getText().toString().trim();
        String d0Rate = etD0Rate.getText().toString().trim();
        String d1Rate = etD1Rate.getText().toString().trim();
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("debitRate", dibitRate);
        params.put("debitTopFee", dibitTop);
        params.put("creditRate", creditRate);
        params.put("tsServFee", tsFee);
        params.put("t0Rate", t0Rate);
        params.put("d0Rate", d0Rate);
        params.put("d1Rate", d1Rate);
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        // accessToken and workflowId fall back to "" when they are not stored. upload reads the
        // same keys.
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());
        // The request runs on the io scheduler, and map and subscribe run on the main thread. This
        // lets the lambdas touch the dialog and the views.
        HttpMethods.getInstance().recordFeeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> {
                    dismissProgressDialog();
                    // A response whose code is not Convention.SUCCESS becomes an ApiException. It
                    // reaches the error consumer and dealError instead of signComplete.
                    if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                        throw new ApiException(baseResponse.getMsg());
                    }
                    return baseResponse;
                })
                .subscribe(this::signComplete, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    //保存费率信息后进行的操作
    private void signComplete(BaseResponse baseResponse) {
        dismissProgressDialog();
        // "PERSONAL" and "MERCHANT" both start the upload chain, and "REALMERC" opens
        // UploadQualifyActivity instead. For any other type, including null, the save succeeds and
        // nothing further happens.
        if ("PERSONAL".equals(type)) {
            //提交审核
            upLoadQualiyPersion();
        } else if ("MERCHANT".equals(type)) {
            //提交审核
            upLoadQualiyPersion();
        } else if ("REALMERC".equals(type)) {
            //上传资质
            Intent intent = new Intent(this, UploadQualifyActivity.class);
            intent.putExtra("accountType", accountType);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * @return 检查有无空项目
     */
    boolean checkBlank() {
        String dibitRate = etDibitRate.getText().toString().trim();
        String creditRate = etCreditRate.getText().toString().trim();
        // Debit and credit rates are always required. The debit top fee and the cycle fee are
        // never checked.
        if (TextUtils.isEmpty(dibitRate)) {
            Tips.tipLong(this, "请先输入借记卡费率");
            return false;
        }
        if (TextUtils.isEmpty(creditRate)) {
            Tips.tipLong(this, "请先输入信用卡费率");
            return false;
        }
        if ("FALSE".equals(BaseApp.userCommon.getPERSONALCYCLE())) {
            // Each of T0, D0 and D1 is required only when its flag is exactly "TRUE". A null flag
            // skips the check even though initView shows the row.
            if ("TRUE".equals(BaseApp.userCommon.getPERSONALT0())) {//T0选
                String t0Rate = etT0Rate.getText().toString().trim();
                if (TextUtils.isEmpty(t0Rate)) {
                    Tips.tipLong(this, "请先输入工作日当日服务费率");
                    return false;
                }
            }
            if ("TRUE".equals(BaseApp.userCommon.getPERSONALD0())) {//D0选
                String d0Rate = etD0Rate.getText().toString().trim();
                if (TextUtils.isEmpty(d0Rate)) {
                    Tips.tipLong(this, "请先输入节假日当日服务费率");
                    return false;
                }
            }
            if ("TRUE".equals(BaseApp.userCommon.getPERSONALD1())) {//D1选
                String d1Rate = etD1Rate.getText().toString().trim();
                if (TextUtils.isEmpty(d1Rate)) {
                    Tips.tipLong(this, "请先输入节假日次日服务费率");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 上传资质（尝试上传银行卡资质）
     */
    private void upLoadQualiyPersion() {
        // Resetting to "3" on every call means a retry through showNext always starts again from
        // the bank card image.
        picType = "3";
        switch (picType) {
            case "3":
                // The file name is appended directly to Convention.bankCardPic. If the file is
                // missing, the chain stops at a tip and nothing is uploaded.
                File bankcardFile = new File(Convention.bankCardPic + "bankcard.jpeg");
                if (bankcardFile.exists()) {
                    upload(bankcardFile);
                } else {
                    Tips.tipLong(this, "请重新扫描银行卡");
                }
                break;
        }
    }

    /**
     * 上传
     */
    private void upload(File bankcardFile) {
        // Each upload in the chain shows its own progress dialog, and the map step dismisses it.
        showProgressDialog(this, "请稍候...");
        List<File> list = new ArrayList<>();
        list.add(bankcardFile);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("accessToken", Utils.convertToRequestBody(SPUtil.get(this,
                "accessToken", "").toString()));
        params.put("version", Utils.convertToRequestBody(PhoneUtil.getVersionName(this)));
        params.put("workflowId", Utils.convertToRequestBody(SPUtil.get(this, "WORKFLOWID",
                "").toString()));
        // imgType is the current picType, so the three uploads are sent as "3" for the bank card,
        // "4" for the selfie and "5" for the ID card back.
        params.put("imgType", Utils.convertToRequestBody(picType));
        // Each file becomes a multipart part under the form name "img"; here the list holds a
        // single file.
        List<MultipartBody.Part> partList = Utils.filesToMultipartBodyParts(list, "img");
        HttpMethods.getInstance().uploadnew(params, partList)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> {
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                        throw new ApiException(baseResponse.getMsg());
                    }
                    return baseResponse;
                })
                .subscribe(this::onUpload, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    /**
     * 上传身份证资质
     */
    private void onUpload(BaseResponse baseResponse) {
        File selfieFile = new File(Convention.facePic + "selfie_file.jpeg");
        File idCard_backFile = new File(Convention.facePic + "idcard_back.jpeg");
        // Trace of the chain: after the bank card succeeds, picType is "3", so it becomes "4" and
        // the selfie is uploaded. The next callback sees "4", sets "5" and uploads the ID back.
        // The last callback sees "5" and moves to the next screen.
        switch (picType) {
            case "3":
                picType = "4";
                // Both face files must exist before the selfie goes up, so the chain never starts
                // the face uploads with the back image missing. If either is missing, picType is
                // left at "4" and the chain stops at the tip.
                if (selfieFile.exists()
                        && idCard_backFile.exists()) {
                    upload(selfieFile);
                } else {
                    Tips.tipLong(this, "请扫描上传身份证");
                }

                break;
            case "4":
                picType = "5";
                upload(idCard_backFile);
                break;
            case "5":
                // Only "PERSONAL" and "MERCHANT" reach this point, because signComplete starts the
                // chain for nothing else.
                if ("PERSONAL".equals(type)) {
                    signCompleted();
                } else if ("MERCHANT".equals(type)) {
                    Intent intent = new Intent(this, MerchantPicUploadActivity.class);
                    // balanceType is taken from this activity's own intent, not from a field.
                    intent.putExtra("balanceType", getIntent().getStringExtra("balanceType"));
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
        }
    }

    private void signCompleted() {
        Intent intent = new Intent(this, BindTerminalActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 底部弹出选择框 ：选择提现服务费
     */
    public void showDialog() {
        // A new dialog and content view are built on every click of the fee field.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View cententView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_dialog, null);
        TextView textTs0 = (TextView) cententView.findViewById(R.id.text_ts0);
        TextView textTs1 = (TextView) cententView.findViewById(R.id.text_ts1);
        TextView textTs2 = (TextView) cententView.findViewById(R.id.text_ts2);
        TextView textTs3 = (TextView) cententView.findViewById(R.id.text_ts3);
        textTs0.setOnClickListener(v -> {
            // Each option writes its label value, "0" to "3", into the fee field and closes the
            // sheet.
            etTsFee.setText("0");
            dialog.dismiss();
        });
        textTs1.setOnClickListener(v -> {
            etTsFee.setText("1");
            dialog.dismiss();
        });
        textTs2.setOnClickListener(v -> {
            etTsFee.setText("2");
            dialog.dismiss();
        });
        textTs3.setOnClickListener(v -> {
            etTsFee.setText("3");
            dialog.dismiss();
        });
        dialog.setContentView(cententView);
        dialog.show();
    }
}
