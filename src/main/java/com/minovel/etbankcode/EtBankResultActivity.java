/*
 * Shows the result of a bank-card scan that arrives through Intent extras: a char array for the
 * card number, four strings of card details, and an optional int pixel array. onCreate makes the
 * window full-screen and portrait, binds the views, then fills the captions and values only when
 * the card number extra is present. When pixels are also present it builds a 400×80 RGB_565 bitmap
 * from them. The bitmap is kept in a field so onDestroy can recycle it.
 */
package com.minovel.etbankcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovel.R$id;
import com.minovel.R$layout;

public class EtBankResultActivity extends Activity
{
    /**
     * The *View fields show the values and the *Label fields show the Chinese captions, which are
     * set in code only when a card number was received.
     */
    private TextView cardNumberView;
    private TextView bankNameView;
    private TextView cardNameView;
    private TextView bankCodeView;
    private TextView cardTypeView;
    private TextView cardNumberLabel;
    private TextView bankNameLabel;
    private TextView cardNameLabel;
    private TextView bankCodeLabel;
    private TextView cardTypeLabel;
    private ImageView showImageView;
    /**
     * Stays null unless both the number and the pixels extras were present, which is why onDestroy
     * checks it before recycling.
     */
    private Bitmap bitmap;
    private int[] pixels;

    //返回键监听事件
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏显示
        //2.引入布局
        setContentView(R$layout.etop_activity_show_result);

        //3.接收上一个页面传递过来的message
        Intent resultintent = this.getIntent();
        //图像信息
        pixels = resultintent.getIntArrayExtra("PicR");
        //卡号
        char numberTemp[] = resultintent.getCharArrayExtra("StringR");

        //银行卡相关信息
        String bankName = resultintent.getStringExtra("StringBN");
        String cardName = resultintent.getStringExtra("StringCN");
        String bankCode = resultintent.getStringExtra("StringBC");
        String cardType = resultintent.getStringExtra("StringCT");
        resultintent.getIntExtra("Success", 0);

        //4.获取控件对象
        ImageButton ibBack = findViewById(R$id.ib_back);
        ImageButton ibOk = findViewById(R$id.ib_ok);
        showImageView = findViewById(R$id.iv_showbmp);
        cardNumberView = findViewById(R$id.CardNo);
        bankNameView = findViewById(R$id.bankName);
        bankCodeView = findViewById(R$id.bankCode);
        cardNameView = findViewById(R$id.cardName);
        cardTypeView = findViewById(R$id.cardType);
        cardNumberLabel = findViewById(R$id.CardNoS);
        bankNameLabel = findViewById(R$id.bankNameS);
        bankCodeLabel = findViewById(R$id.bankCodeS);
        cardNameLabel = findViewById(R$id.cardNameS);
        cardTypeLabel = findViewById(R$id.cardTypeS);

        //5.赋值
        if(numberTemp != null) {
            // String.valueOf copies every char of the array, so any padding chars the sender left
            // after the digits are part of the shown text.
            String cardNumber = String.valueOf(numberTemp);
            cardNumberLabel.setText("银行卡号:    ");
            bankCodeLabel.setText("银行代码:    ");
            bankNameLabel.setText("银行名称:    ");
            cardNameLabel.setText("卡名称:     ");
            cardTypeLabel.setText("卡类型:     ");
            cardNumberView.setText(cardNumber);
            bankCodeView.setText(bankCode);
            bankNameView.setText(bankName);
            cardNameView.setText(cardName);
            cardTypeView.setText(cardType);

            if(pixels != null) {
                // createBitmap copies the colors row by row into a 400-wide, 80-high bitmap, so
                // the array needs at least 400 × 80 = 32000 entries or the call throws.
                bitmap = Bitmap.createBitmap(pixels, 400, 80, Bitmap.Config.RGB_565);
                //Bitmap类和int[]  转化
                showImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Setting the field to null after recycle stops a later call from recycling the same
        // bitmap twice.
        if(bitmap!=null)
        {
            bitmap.recycle();
            bitmap=null;
        }
    }
}
