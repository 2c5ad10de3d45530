/*
 * Gathers the conditions for a merchant sign-up query and opens MerchantSignListActivity with them
 * as extras. The merchant number is typed in and the date comes from a date picker. Apply type,
 * channel and result each come from a list dialog. Each list dialog holds a label array and a
 * parallel code array. It shows the picked label in its TextView and stores the picked code in a
 * field, and the search sends those codes. checkBlank stops the search only when every condition
 * is empty.
 */
package com.elrazo.quicksign.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import java.util.Calendar;

/**
 * 入网查询
 */

public class SignResultQueryActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_merchant_no;
    private TextView et_apply_type;
    private TextView et_apply_date;
    private TextView et_apply_result;
    private TextView et_apply_channel;
    private TitleBar titleBar;
    private Button btn_next;    //查询
    /**
     * Replaced by a fresh instance each time the date dialog opens, so the picker always starts on
     * the current day.
     */
    private Calendar c = null;
    private AlertDialog dialog;
    /**
     * These three hold the code picked in each list dialog. They start as "", which is also the
     * code of the first "请选择" entry, so "" means no filter for that condition.
     */
    private String checkResult = "";
    private String signType = "";
    private String signChannel = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_changed_query);
        initView();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "入网查询", true);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        et_merchant_no = (EditText) findViewById(R.id.et_merchant_no);
        et_apply_type = (TextView) findViewById(R.id.et_apply_type);
        et_apply_date = (TextView) findViewById(R.id.et_apply_date);
        et_apply_result = (TextView) findViewById(R.id.et_apply_result);
        et_apply_channel = (TextView) findViewById(R.id.et_apply_channel);

        et_apply_type.setOnClickListener(this);
        et_apply_date.setOnClickListener(this);
        et_apply_result.setOnClickListener(this);
        et_apply_channel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String mercNo = et_merchant_no.getText().toString().trim();
                String applyType = et_apply_type.getText().toString().trim();
                String applyDate = et_apply_date.getText().toString().trim();
                String applyResult = et_apply_result.getText().toString().trim();
                // applyType and applyResult are the visible labels and are used only for the
                // emptiness check; the extras below send the stored codes instead. Only mercNo and
                // applyDate are sent as entered text.
                if(checkBlank(mercNo,applyType,applyDate,applyResult)){
                    Intent intent = new Intent(this,MerchantSignListActivity.class);
                    intent.putExtra("mercNo",mercNo);
                    intent.putExtra("applyType",signType);
                    intent.putExtra("applyDate",applyDate);
                    intent.putExtra("applyResult",checkResult);
                    // The channel has no text field of its own in this method, so only its code
                    // goes into the extras.
                    intent.putExtra("signChannel",signChannel);
                    startActivity(intent);
                }
                break;
            case R.id.et_apply_type:
                showApplyTypeDialog();
                break;
            case R.id.et_apply_channel:
                showApplyChannelDialog();
                break;
            case R.id.et_apply_date:
                showDateDialog();
                break;
            case R.id.et_apply_result:
                showApplyResultDialog();
                break;
            default:
                break;
        }
    }

    private void showApplyTypeDialog() {
        // items and itemsCode must keep the same length and order, because the picked index
        // "which" reads both arrays.
        final String[] items = { "请选择","个体入网","商户入网","特约商户入网"};
        final String[] itemsCode = { "","PERSONAL","MERCHANT","REALMERC"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("申请类型");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                et_apply_type.setText(items[which]);
                // Leaves the label in the TextView and the code in signType, which onClick later
                // puts into the intent.
                signType = itemsCode[which];
            }
        });
        listDialog.show();
    }

    private void showApplyChannelDialog() {
        final String[] items = { "请选择","快入通入网","微掌铺入网"};
        final String[] itemsCode = { "","AGENTAPP","MERCAPP"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("入网渠道");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                et_apply_channel.setText(items[which]);
                signChannel = itemsCode[which];
            }
        });
        listDialog.show();
    }

    private void showApplyResultDialog() {
        final String[] items = { "请选择","申请成功","审核成功","待审核","审核不通过","待认证","申请失败"};
        // Same parallel-array rule: the label at an index is shown and the code at that index is
        // kept in checkResult.
        final String[] itemsCode = { "","APP_SUCCESS","CHEC_SUCCESS","CHECK","BACK","FREEZE","ERROR"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("申请结果");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                et_apply_result.setText(items[which]);
                checkResult = itemsCode[which];
            }
        });
        listDialog.show();
    }

    void showDateDialog() {
        c = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                String sMonth = "";
                String sDay = "";
                // DatePicker months are 0-based, so one is added before padding. For example month
                // 2 and day 5 become "03" and "05", giving year-03-05.
                if ((month + 1) < 10) {
                    sMonth = "0" + (month + 1);
                } else {
                    sMonth = "" + (month + 1);
                }
                if (dayOfMonth < 10)
                    sDay = "0" + dayOfMonth;
                else
                    sDay = "" + dayOfMonth;
                et_apply_date.setText(year + "-" + sMonth + "-" + sDay);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Returns false and shows a tip when no query condition is given at all.
     */
    boolean checkBlank(String mercNo, String applyType, String applyDate, String applyResult) {
        boolean flag = true;
        // signChannel is read from the field rather than a parameter because there is no channel
        // argument. The result is false only when all five conditions are empty.
        if (TextUtils.isEmpty(mercNo) && TextUtils.isEmpty(applyType) && TextUtils.isEmpty(applyDate)&&TextUtils.isEmpty(signChannel)&& TextUtils.isEmpty(applyResult)) {
            Tips.tipLong(this, "请输入查询条件");
            flag = false;
        }
        return flag;
    }

}
