/*
 * Lets the merchant pick four attachment photos and finishes the signing flow once the required
 * ones are in. Each tile click sets picType and whichPic before calling the inherited
 * doPickPhotoAction. The completion button checks the inherited img1 to img3 flags. If they are
 * set, it clears stored sign data and opens BindTerminalActivity with the type and balanceType
 * this screen was started with.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

/**
 * 级别：商户
 * 说明：商户附件上传
 */
public class MerchantPicUploadActivity extends UploadPicBaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private LinearLayout ll_license, ll_shop_pic1, ll_shop_pic2, ll_other;
    private Button btn_complete;

    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_upload_pic);
        type = getIntent().getStringExtra("type");
        initView();
    }

    void initView() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "附件上传", true);

        btn_complete = findViewById(R.id.btn_complete);
        btn_complete.setOnClickListener(this);

        ll_license = findViewById(R.id.ll_license);
        ll_shop_pic1 = findViewById(R.id.ll_shop_pic1);
        ll_shop_pic2 = findViewById(R.id.ll_shop_pic2);
        ll_other = findViewById(R.id.ll_other);

        ll_license.setOnClickListener(this);
        ll_shop_pic1.setOnClickListener(this);
        ll_shop_pic2.setOnClickListener(this);
        ll_other.setOnClickListener(this);

        // view1 to view4 are inherited fields; their order matches the whichPic numbers 1 to 4
        // that onClick sets for the same tiles.
        view1 = findViewById(R.id.iv_license);
        view2 = findViewById(R.id.iv_shop_pic1);
        view3 = findViewById(R.id.iv_shop_pic2);
        view4 = findViewById(R.id.iv_other);

    }

    //返回结果
    private void signComplete() {
        dismissProgressDialog();
        // Stored sign data is cleared and the shared upload-success flag reset to false before
        // navigating away.
        SPUtil.clearSignData(this);
        BaseApp.userCommon.setIfUploadSuccess(false);


        //跳转至绑定终端界面
        Intent intent = new Intent(this, BindTerminalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("balanceType", getIntent().getStringExtra("balanceType"));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:

                // Only img1 to img3 are checked, so the fourth pick (whichPic 4) is not needed to
                // finish; the tip names the license and the two shop photos.
                if (img1 && img2 && img3) {
                    signComplete();
                } else {
                    Tips.tipLong(this, "请先上传营业执照和两张营业场所照片");
                }
                break;

            case R.id.ll_license:
                picType = "1";
                whichPic = 1;
                doPickPhotoAction();
                break;

            case R.id.ll_shop_pic1:
                picType = "2";
                whichPic = 2;
                doPickPhotoAction();
                break;

            case R.id.ll_shop_pic2:
                // Both shop photos share picType "2"; only whichPic tells them apart.
                picType = "2";
                whichPic = 3;
                doPickPhotoAction();
                break;

            case R.id.ll_other:
                picType = "6";
                whichPic = 4;
                doPickPhotoAction();
                break;

            default:
                break;
        }
    }

}
