/*
 * Runs the ID card scanner on one side of the card, chosen by the side extra, and stores what it
 * reads. onCreate sets the recognition mode and the hint text that createOverlayView shows inside
 * the guide frame. When a card is found, onCardDetected pauses scanning and saves fields and
 * images into SPUtil, MyBitmapStore and JPEG files. It then either just finishes or opens the
 * matching front or back display screen, depending on the stored scan value.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrazo.utils.Convention;
import com.elrazo.utils.LogUtils;
import com.elrazo.quicksign.utils.MyBitmapStore;
import com.elrazo.utils.SPUtil;
import com.sensetime.card.Card;
import com.sensetime.idcard.IDCard;
import com.sensetime.idcard.IDCardActivity;
import com.sensetime.idcard.IDCardRecognizer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyIDCardActivity extends IDCardActivity {

    private static final String TAG = IDCardActivity.class.getSimpleName();
    private String side = "front";
    private String scanTips = "";
    private String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        side = getIntent().getStringExtra("side");
        type = getIntent().getStringExtra("type");

        // A side extra other than "back" or "front", or none at all, leaves the parent's mode
        // unchanged and the hint empty.
        if ("back".equals(side)) {
            setRecognizeMode(IDCardRecognizer.Mode.BACK);
            scanTips = "请将身份证反面放在框内";
        } else if ("front".equals(side)) {
            setRecognizeMode(IDCardRecognizer.Mode.FRONT);
            scanTips = "请将身份证正面放在框内";
        }
    }

    /**
     * 增加布局
     */
    @Override
    protected View createOverlayView() {
        FrameLayout overlay = new FrameLayout(this);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The hint TextView is given the guide frame's width and height, so the centred text sits
        // over the area where the card should be placed.
        Rect rect = getGuideFrame();
        TextView textView = new TextView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rect.width(), rect.height());
        layoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
        textView.setLayoutParams(layoutParams);

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFFFFFF, 0xFF000000});
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setStroke(10, 0xFF000000);
        // Alpha 50 out of 255 keeps the gradient faint so the camera picture shows through.
        gd.setAlpha(50);

        textView.setTextColor(Color.WHITE);
        textView.setTextSize(24f);
        textView.setGravity(Gravity.CENTER);

        textView.setBackgroundDrawable(gd);
        overlay.addView(textView);

        textView.setText(scanTips);

        return overlay;
    }

    @Override
    public void onCardDetected(Card card, Bitmap cardBitmap, Bitmap rectifiedBitmap, Bitmap faceBitmap) {

        // Scanning is paused before the card is handled; both the front and back branches end by
        // finishing the activity.
        pauseScanning();

        IDCard idcard = (IDCard) card;
        IDCard.Side side = idcard.getSide();

        // The scan value decides where control goes after storing: "certificationActivity" means
        // finish and return, anything else opens a detail screen, and a missing value becomes ""
        // and takes that second path.
        String scan = SPUtil.get(MyIDCardActivity.this, "scan", "").toString();

        if (side == IDCard.Side.FRONT) {

            //身份证正面
            LogUtils.e("idcardFrontInfo===================" + idcard.getFrontalInfo());


            //身份证姓名和身份证号
            if ("RealName".equals(type)) {
                // Only RealName keeps the rectified image, in MyBitmapStore and as
                // selfie_file.jpeg; PrivateName saves name and ID under separate _PRIVATE keys,
                // and any other type stores nothing from the front.
                SPUtil.put(this, "IDCARDNAME", idcard.getStrName());
                SPUtil.put(this, "IDCARDNO", idcard.getStrID());

                MyBitmapStore.idCardFront = rectifiedBitmap;
                saveBitmapFile(rectifiedBitmap, "selfie_file.jpeg");
            } else if ("PrivateName".equals(type)) {
                SPUtil.put(this, "IDCARDNAME_PRIVATE", idcard.getStrName());
                SPUtil.put(this, "IDCARDNO_PRIVATE", idcard.getStrID());
            }
            if (scan.equals("certificationActivity")) {
                finish();

            } else {

                Intent intent = new Intent(MyIDCardActivity.this, IdCardFrontActivity.class);
                intent.putExtra("idcard", idcard);
                startActivity(intent);
                finish();
            }


        } else if (side == IDCard.Side.BACK) {

            //身份证反面
            idcard.getStrAuthority();
            //身份证有效期
            String date = idcard.getStrValidity();

            // Keeps the part after the first '-', which is the end of the validity range; with no
            // '-', indexOf gives -1 and the whole string is kept.
            date = date.substring(date.indexOf("-") + 1, date.length());
            //判断是否是长期
            if (date.contains("长期")) {
                // The long-term case is stored as a fixed far-future date, so LIMITDAY holds a
                // YYYY-MM-DD value in both branches.
                SPUtil.put(this, "LIMITDAY", "2099-12-31");
            } else {
                // The end date must start with eight digits in YYYYMMDD form, which becomes
                // YYYY-MM-DD; a string shorter than eight characters throws
                // StringIndexOutOfBoundsException here.
                String year = date.substring(0, 4);
                String month = date.substring(4, 6);
                String day = date.substring(6, 8);
                SPUtil.put(this, "LIMITDAY", year + "-" + month + "-" + day);

            }
            SPUtil.put(this, "SIGNOFFICE", idcard.getStrAuthority());
            // The back side keeps the unrectified cardBitmap, unlike the front, which keeps
            // rectifiedBitmap.
            MyBitmapStore.idCardBack = cardBitmap;
            saveBitmapFile(cardBitmap, "idcard_back.jpeg");


            if (scan.equals("certificationActivity")) {
                // Name and ID, where the back-side IDCard object has them, are stored as char arrays.
                if (idcard.getStrName() != null) {
                    SPUtil.put(this, "scanname", idcard.getStrName().toCharArray());
                }
                if (idcard.getStrID() != null) {
                    SPUtil.put(this, "scanidnum", idcard.getStrID().toCharArray());
                }

                finish();
            } else {

                Intent intent = new Intent(MyIDCardActivity.this, IdCardBackActivity.class);
                intent.putExtra("idcard", idcard);
                startActivity(intent);
                finish();
            }

        }
    }

    /**
     * 将bitmap保存到文件中
     */
    public void saveBitmapFile(Bitmap bm, String name) {
        // mkdir creates only the last folder of Convention.facePic, so its parent must already
        // exist.
        File srcDir = new File(Convention.facePic);
        if (!srcDir.exists()) {
            srcDir.mkdir();
        }

        File file = new File(Convention.facePic + name);
        // Any old file is deleted first, so each call replaces the image stored under that name.
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Written as JPEG at quality 100; an IOException is only printed, so callers are not
            // told when the file was not written.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
