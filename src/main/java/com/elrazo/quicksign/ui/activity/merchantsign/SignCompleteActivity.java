/*
 * Shows the final screen of the merchant sign-up. It clears the stored ID card values and shows a
 * notice only when the intent says so. The complete button and the system back key both go through
 * showHomePage, which returns to the existing home page.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.main.MainActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.SPUtil;
import com.elrazo.quicksign.widget.TitleBar;

public class SignCompleteActivity extends BaseActivity implements View.OnClickListener {


    private TitleBar titleBar;
    private Button btn_complete;
    private TextView tv_open_ts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_sign);
        ButterKnife.bind(this);
        // Clearing these keys keeps a later real-name screen from showing its card sides as done
        // when it resumes.
        SPUtil.put(this, "IDCARDNO", "");
        SPUtil.put(this, "SIGNOFFICE", "");

        initViewAndEvent();
    }

    private void initViewAndEvent() {

        titleBar = findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "入网完成", false);
        btn_complete = findViewById(R.id.btn_complete);
        btn_complete.setOnClickListener(this);
        tv_open_ts = findViewById(R.id.tv_open_ts);
        // Visible only for the exact string "TRUE"; a missing extra or "true" hides it.
        tv_open_ts.setVisibility("TRUE".equals(getIntent().getStringExtra("balanceType"))?View.VISIBLE:View.GONE );
    }

    @Override
    public void onClick(View v) {
        // Only btn_complete is registered with this listener, so every click here leads home.
        showHomePage();
    }



    //显示首页
    public void showHomePage() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity and closes the
        // sign-up screens above it, instead of stacking a new home page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing this screen keeps it from staying in the back stack if MainActivity was not
        // already beneath it.
        finish();
    }

    //系统返回键监听
    @Override
    public void onBackPressed() {
        showHomePage();
    }
}
