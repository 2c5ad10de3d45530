/*
 * Collects the search criteria for a settlement query and starts BalanceListActivity with them.
 * The user chooses a date from a picker shown when the date text is tapped. The user also fills in
 * a merchant ID or name. On submit, checkBlank validates the fields and stores the chosen merchant
 * value in mercName, which is passed on as the "mercName" extra with the date. Pressing back
 * stores "false" under the "certificated" preference before closing.
 */
package com.elrazo.quicksign.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import java.util.Calendar;

public class BalanceQueryActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private TextView tv_date;
    private Calendar c = null;
    private Button btn_submit;
    private EditText et_merchant_id;
    private EditText et_merchant_name;
    private AlertDialog dialog;
    /**
     * Filled only by checkBlank on a successful check, just before it is sent as the "mercName"
     * extra.
     */
    private String mercName;
    private String certification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_query);
        initView();
        certification = SPUtil.get(this, "certificated", "").toString();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "结算查询", true);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date.setOnClickListener(this);
        et_merchant_id = (EditText) findViewById(R.id.et_merchant_id);
        et_merchant_name = (EditText) findViewById(R.id.et_merchant_name);
    }

    /**
     * The picker opens on today's date taken from a fresh Calendar on each call.
     */
    void showDateDialog() {
        c = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                String sMonth = "";
                String day = "";
                // DatePicker months are zero-based, so one is added before zero-padding. Month
                // index 8 with day 7 becomes "09" and "07", giving year-09-07.
                if ((month + 1) < 10) {
                    sMonth = "0" + (month + 1);
                } else {
                    sMonth = "" + (month + 1);
                }
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                tv_date.setText(year + "-" + sMonth + "-" + day);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_date:
                showDateDialog();
                break;
            case R.id.btn_submit:
                String merchantID = et_merchant_id.getText().toString().trim();
                String merchantName = et_merchant_name.getText().toString().trim();
                String date = tv_date.getText().toString().trim();
                // The date is read back from the text view, so it stays empty until the user picks
                // one in the dialog.
                if (checkBlank(date, merchantID, merchantName)) {
                    intent = new Intent(this, BalanceListActivity.class);
                    intent.putExtra("mercName", mercName);
                    intent.putExtra("date", date);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    boolean checkBlank(String date, String merchantID, String merchantName) {
        boolean res = false;
        // At least one of merchant ID or name is required; the date check only runs once that
        // holds.
        if (TextUtils.isEmpty(merchantID) && TextUtils.isEmpty(merchantName)) {
            Tips.tipLong(this, "请先填写商户编号或商户名");
        } else if (TextUtils.isEmpty(date)) {
            Tips.tipLong(this, "请先选择日期");
        } else {
            // When both fields are filled, the ID wins. For example, ID "123" with name "abc" sets
            // mercName to "123".
            if (!TextUtils.isEmpty(merchantID)) {
                mercName = merchantID;
            } else {
                mercName = merchantName;
            }
            res = true;
        }
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is written before finish so it is already stored when the previous screen
            // resumes; the key event is still passed to the superclass afterwards.
            SPUtil.put(this, "certificated", "false");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
