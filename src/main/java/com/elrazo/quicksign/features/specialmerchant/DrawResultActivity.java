/*
 * Shows a result screen built from values passed in the starting Intent: a serialized
 * SettleinfoRespon, an image string and a double amount. onCreate binds the views, reads these
 * extras and then calls initView, which fills the title bar, bank icon, bank name, masked card
 * number and amount. The back button passes control to the shared ActivityManager.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrazo.quicksign.R;
import com.elrazo.personal.bean.SettleinfoRespon;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;
import com.squareup.picasso.Picasso;

public class DrawResultActivity extends BaseActivity {

    @Bind(R.id.img_drawalresult_bankicon)
    ImageView imgDrawalresultBankicon;
    @Bind(R.id.text_drawalresult_bankname)
    TextView textDrawalresultBankname;
    @Bind(R.id.text_drawalresult_banknum)
    TextView textDrawalresultBanknum;
    @Bind(R.id.text_drawalresult_account)
    TextView textDrawalresultAccount;
    @Bind(R.id.btn_drawalresult_back)
    Button btnDrawalresultBack;
    @Bind(R.id.titlebar)
    TitleBar titlebar;
    @Bind(R.id.text_drawalresult_result)
    TextView textDrawalresultResult;
    @Bind(R.id.text_drawalresult_notice)
    TextView textDrawalresultNotice;

    //上个activity传过来的值
    private SettleinfoRespon settleinfo;
    /**
     * Passed straight to Picasso, so it must be a URI string Picasso can load.
     */
    private String imgStr;
    /**
     * Read from the extra named moneyNew; Bundle.getDouble returns 0.0 when that key is absent.
     */
    private double monery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawalresult);
        // Binding must come after setContentView so the ids resolve, and before initView, which
        // uses the bound fields.
        ButterKnife.bind(this);

        //接收上个activity传递的值
        settleinfo = (SettleinfoRespon) getIntent().getSerializableExtra("settleinfo");
        imgStr = getIntent().getExtras().getString("imgStr");
        monery = getIntent().getExtras().getDouble("moneyNew");
        initView();

    }

    private void initView() {
        titlebar.initTitleBar(this,"提现结果",true);
        // Picasso loads the image asynchronously, so the icon appears after the screen is already
        // shown.
        Picasso.get().load(imgStr).into(imgDrawalresultBankicon);
        textDrawalresultBankname.setText(settleinfo.getBankName());


            String bankNum = settleinfo.getBankNum();
        try {
            // Keeps only the last four characters, e.g. "6222021234567890" (length 16) gives
            // substring(12, 16) = "7890", shown as "(7890)". A number shorter than four characters
            // or a null one throws here.
            String bankNumNew = bankNum.substring((bankNum.length()-4),bankNum.length());
            textDrawalresultBanknum.setText("("+bankNumNew+")");
            // Because this line sits inside the try, an exception from the card number step also
            // leaves the amount unset; a double prints in Java form, e.g. 100.0.
            textDrawalresultAccount.setText(monery+"");
        }catch (Exception e){
            Log.e("DrawTesultActivity","卡号出错");
        }

    }

    @OnClick(R.id.btn_drawalresult_back)
    public void onViewClicked() {
         // Closing is delegated to the ActivityManager singleton with the argument 2 rather than
         // calling finish() directly.
         ActivityManager.getInstance().finishFinalActivity(2);
    }
}
