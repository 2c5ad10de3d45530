/*
 * Change-query form with a merchant number field, a merchant name field and a next button whose
 * clicks go to this activity's onClick. checkBlank accepts the pair when at least one field has
 * text.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

public class MerchantChangedQueryActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_merchant_no, et_merchant_name;
    private Button btn_next;
    private TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_changed_query);
        initView();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(MerchantChangedQueryActivity.this, "变更查询", true);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        et_merchant_no = (EditText) findViewById(R.id.et_merchant_no);
        et_merchant_name = (EditText) findViewById(R.id.et_merchant_name);

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Rejects only when both fields are empty. For example, number "" with name "A" returns true,
     * while both "" shows the tip and returns false. Arguments are checked as given, so callers
     * must trim them if spaces should count as empty.
     */
    boolean checkBlank(String merchantName, String merchantNo) {

        if (TextUtils.isEmpty(merchantNo) && TextUtils.isEmpty(merchantName)) {
            Tips.tipLong(this, "请输入商户编号或商户名称");
            return false;
        }

        return true;
    }

}
