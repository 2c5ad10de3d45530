/*
 * Collects one or more terminal serial numbers, typed in or filled from a scan screen, and sends
 * them as one comma-joined list in a bind request. If no returned entry failed, it sends a
 * sign-complete request and opens the completion screen. Two input rows come from the layout; each
 * tap on the add control inflates another row and appends its field to editTexts, which both
 * getTerminalStr and the scan-target save and restore rely on. etNowScan names the field a scan
 * result goes into, and it is set before every openScan call. The two network calls run in order:
 * signCompleteAll is reached only from dealResult after the bind request returns a success code.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.bean.BindTerminalBean;
import com.elrazo.quicksign.bean.BindTerminalResponse;
import com.elrazo.common.capture.CaptureActivity;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.LogUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindTerminalActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.tv_add)
    LinearLayout tvAdd;
    @Bind(R.id.ll_head_serial)
    LinearLayout llHeadSerial;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.et_serial_first)
    EditText etSerialFirst;
    @Bind(R.id.et_serial_second)
    EditText etSerialSecond;
    @Bind(R.id.titlebar)
    TitleBar titleBar;
    /**
     * Number of input rows, starting at 2 for the two layout rows. It is raised before each added
     * row, and the add control is hidden at 10: for example, eight taps take it from 2 to 10, so
     * at most ten rows exist.
     */
    private int count = 2;
    /**
     * Ordered list of every serial field; a field's position here is the index saved across
     * recreation.
     */
    private List<EditText> editTexts;
    EditText etNowScan;
    private final static int SCANNIN_GREQUEST_CODE = 1;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_terminal);
        ButterKnife.bind(this);
        editTexts = new ArrayList<>();
        // Passed on unchanged to SignCompleteActivity in signCompleted.
        type = getIntent().getStringExtra("type");
        initView();
        // Only the two layout rows exist again after recreation, so a saved index of an added row
        // (2 or more) fails the range check and etNowScan stays null.
        if (savedInstanceState != null) {
            int index = savedInstanceState.getInt("scanIndex", -1);
            if (index >= 0 && index < editTexts.size()) {
                etNowScan = editTexts.get(index);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // indexOf gives -1 when etNowScan is null, which the restore in onCreate treats as no
        // target.
        outState.putInt("scanIndex", editTexts.indexOf(etNowScan));
    }

    private void initView() {
        titleBar.initTitleBar(this, "绑定机具", true);
        tvAdd.setOnClickListener(this);
        editTexts.add(etSerialFirst);
        editTexts.add(etSerialSecond);
        ivFirst.setOnClickListener(this);
        ivSecond.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
    }

    void addLinearLayout() {
        LinearLayout.LayoutParams lp = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 10 dp to pixels with rounding; at density 2.0 this is 20.5, truncated to 20.
        int top = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        lp.setMargins(0, top, 0, 0);
        // Inflated with no parent, so the row's layout params are set explicitly before it is
        // added.
        View view = LayoutInflater.from(this).inflate(R.layout.linear_terminal_item, null);
        view.setLayoutParams(lp);

        EditText et = (EditText) view.findViewById(R.id.et_serial);

        editTexts.add(et);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_scan);
        // Each added row's scan icon targets its own field, captured by the lambda.
        iv.setOnClickListener((v -> {
            etNowScan = et;
            openScan();
        }));
        llHeadSerial.addView(view);
        if (count == 10) {
            tvAdd.setVisibility(View.INVISIBLE);
        }
    }

    private void openScan() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera permission is requested on every scan tap; if it is denied, a short tip is
        // shown and no scan screen opens.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe((granted -> {
            if (granted) {
                Intent intent = new Intent();
                intent.setClass(BindTerminalActivity.this, CaptureActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
            } else {
                Tips.tipShort(this, "您已经禁用相机权限");
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // etNowScan is set before every openScan call and restored after recreation when its row
        // still exists; otherwise the result has no target field. A
        // cancelled scan returns a result code other than RESULT_OK and leaves the field
        // unchanged.
        if (resultCode == RESULT_OK && etNowScan != null) {
            etNowScan.setText(data.getStringExtra("result"));
        }
    }

    private void bindTerminal() {
        String terminalNo = getTerminalStr();
        // getTerminalStr returns an empty string when every field is blank, so no request is sent
        // and no progress dialog is shown.
        if (TextUtils.isEmpty(terminalNo)) {
            Tips.tipLong(this, "最少填写一个机具号");
            return;
        }
        showProgressDialog(this, "请稍后...");
        HashMap<String, String> params = new HashMap<String, String>();
        Log.e("", SPUtil.get(this, "WORKFLOWID", "").toString() + "");

        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());
        params.put("termNos", terminalNo);
        HttpMethods.getInstance().bindTerminal(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bindTerminalResponse -> {
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(bindTerminalResponse.getCode())) {
                        throw new ApiException(bindTerminalResponse.getMsg());
                    }
                    return bindTerminalResponse;
                })
                .subscribe(this::onBindTerminal, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }

    private void onBindTerminal(BindTerminalResponse response) {
        // The per-terminal results decide whether the sign-complete request follows.
        dealResult(response.getBindResult());
    }

    /**
     * Trims each field, skips blank ones and joins the rest in row order with commas. For example,
     * " A1 ", "" and "B2" give "A1,B2".
     */
    private String getTerminalStr() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : editTexts) {
            LogUtils.d("一共几个edittext=================" + editTexts.size());
            String terminalNo = et.getText().toString().trim();
            if (!TextUtils.isEmpty(terminalNo)) {
                sb.append(terminalNo).append(",");
                LogUtils.d("terminal   terminalNo=================" + terminalNo);
            }
        }
        // Drops the trailing comma that the loop adds after the last number.
        return TextUtils.isEmpty(sb.toString()) ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_first:
                etNowScan = etSerialFirst;
                openScan();
                break;
            case R.id.iv_second:
                etNowScan = etSerialSecond;
                openScan();
                break;
            case R.id.tv_add:
                count++;
                addLinearLayout();
                break;
            case R.id.btn_complete:
                // bindTerminal runs only when Utils.isFastClick returns true.
                if (Utils.isFastClick())
                    bindTerminal();
                break;
            default:
                break;

        }
    }

    /**
     * Every entry whose result is the string "false" shows its own tip. Any such entry stops the
     * flow; otherwise, including for an empty list, the sign-complete request is sent.
     */
    void dealResult(List<BindTerminalBean> list) {
        boolean flag = true;
        for (BindTerminalBean bean : list) {
            if ("false".equals(bean.getResult())) {
                Tips.tipLong(this, "绑定" + bean.getTermNo() + "失败:" + bean.getMsg());
                flag = false;
            }
        }
        if (flag) {
            signCompleteAll();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Sends the same version, device, token and workflow parameters as bindTerminal, without the
     * terminal numbers.
     */
    void signCompleteAll() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("workflowId", SPUtil.get(this, "WORKFLOWID", "").toString());
        HttpMethods.getInstance().signComplete(params)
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
                .subscribe(this::signCompleted, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                });
    }


    /**
     * Deletes the files at the four Convention paths, then opens SignCompleteActivity with type
     * and the incoming balanceType. This activity is not finished here.
     */
    private void signCompleted(BaseResponse baseResponse) {
        dismissProgressDialog();
        Utils.deleteFiles(Convention.facePic);
        Utils.deleteFiles(Convention.bankCardPic);
        Utils.deleteFiles(Convention.faceComparePic);
        Utils.deleteFiles(Convention.LQ);
        Intent intent = new Intent(this, SignCompleteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("balanceType", getIntent().getStringExtra("balanceType"));
        startActivity(intent);
    }
}
