/*
 * Collects trade search filters and opens the trade list screen with them. A date picker fills the
 * date field as year-month-day with zero-padded parts. On submit, checkBlank validates the inputs
 * and sets mercName, which is passed on as the mercName extra together with the serial and the
 * date. A reference number alone is enough; otherwise a merchant number or name plus a date is
 * required. Pressing back stores certificated as false before closing.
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

public class TradeQueryActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_merchant_id;
    private EditText et_merchant_name;
    private EditText et_serial;
    private TextView tv_date;
    private Button btn_submit;
    private AlertDialog dialog;
    private Calendar c = null;
    private String certification;
    /**
     * Filter value chosen by checkBlank: empty when a serial is given, otherwise the merchant
     * number if present, otherwise the merchant name.
     */
    private String mercName;
    private TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_query);
        initView();
        certification = SPUtil.get(this, "certificated", "").toString();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "交易查询", true);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date.setOnClickListener(this);
        et_merchant_id = (EditText) findViewById(R.id.et_merchant_id);
        et_merchant_name = (EditText) findViewById(R.id.et_merchant_name);
        et_serial = (EditText) findViewById(R.id.et_serial);
    }

    void showDateDialog() {
        // The picker opens on the current date.
        c = Calendar.getInstance();
        dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                String sMonth, sDay;
                // DatePicker months are zero-based, so one is added, and single digits are
                // zero-padded; month index 2 and day 7 become 03 and 07.
                if ((month + 1) < 10) {
                    sMonth = "0" + (month + 1);
                } else {
                    sMonth = "" + (month + 1);
                }
                if (dayOfMonth < 10) {
                    sDay = "0" + dayOfMonth;
                } else {
                    sDay = "" + dayOfMonth;
                }
                tv_date.setText(year + "-" + sMonth + "-" + sDay);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                showDateDialog();
                break;
            case R.id.btn_submit:
                String merchantID = et_merchant_id.getText().toString().trim();
                String merchantName = et_merchant_name.getText().toString().trim();
                String serial = et_serial.getText().toString().trim();
                String date = tv_date.getText().toString().trim();
                // checkBlank must run before the intent is built, because it sets mercName, which
                // the intent sends.
                boolean success = checkBlank(date, merchantID, merchantName, serial);
                if (success) {
                    Intent intent = new Intent(this, TradeListActivity.class);
                    intent.putExtra("mercName", mercName);
                    intent.putExtra("serial", serial);
                    intent.putExtra("date", date);
                    startActivity(intent);
                }
                break;
        }

    }

    boolean checkBlank(String date, String merchantID, String merchantName, String serial) {
        boolean success = true;
        // A non-empty serial is enough by itself: the merchant fields and the date are not
        // checked, and mercName is cleared.
        if (!TextUtils.isEmpty(serial)) {
            mercName = "";
            return true;
        }
        if (TextUtils.isEmpty(merchantID) && TextUtils.isEmpty(merchantName)) {
            Tips.tipLong(this, "请先填写商户编号或商户名");
            success = false;
        } else if (TextUtils.isEmpty(date)) {
            success = false;
            Tips.tipLong(this, "请先选择日期");
        } else {
            // When both are filled in, the merchant number is used instead of the name.
            if (!TextUtils.isEmpty(merchantID)) {
                mercName = merchantID;
            } else {
                mercName = merchantName;
            }
        }
        return success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back writes certificated as false and finishes, and the default key handling still
            // runs afterwards.
            SPUtil.put(this, "certificated", "false");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
