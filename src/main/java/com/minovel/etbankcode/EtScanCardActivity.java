/*
 * Shows a bank card picture picked from the device's files and a digits-only number field. On
 * confirmation it copies the picture to a fixed file and returns the number and the file's path.
 * The picked Uri is held in picked between the pick result and finishScan; a missing picture or an
 * empty number keeps the screen open with a message.
 */
package com.minovel.etbankcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrazo.utils.Convention;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the bank card scan screen, whose camera and recognition engine need a device: a
 * photo picked from a file stands in for the camera shot and the card number the engine would read
 * is typed. It answers as the scan screen does: "StringR" (the number as a char array) and "path",
 * the saved picture (Convention.bankCardPic + "bankcard.jpeg", where the app's screens read it).
 */
public class EtScanCardActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    private Uri picked;
    private ImageView preview;
    private EditText number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText("银行卡");
        root.addView(title);
        preview = new ImageView(this);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        Button pick = new Button(this);
        pick.setText("选择图片");
        pick.setTag("pick");
        pick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE));
        root.addView(pick);
        number = new EditText(this);
        number.setHint("银行卡号");
        number.setTag("number");
        // Limits typing to digits, so the returned number carries no spaces or dashes.
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(number);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setTag("ok");
        ok.setOnClickListener(v -> finishScan());
        root.addView(ok);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, keeps any earlier picture.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            picked = data.getData();
            try (InputStream in = getContentResolver().openInputStream(picked)) {
                preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                // Clearing picked makes finishScan refuse a picture that couldn't be read.
                picked = null;
                Toast.makeText(this, "无法读取该图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void finishScan() {
        String cardNo = number.getText().toString().trim();
        if (picked == null || cardNo.isEmpty()) {
            Toast.makeText(this, "请选择银行卡照片并填写卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // where the app's screens read a scanned card's picture
        File file = new File(Convention.bankCardPic + "bankcard.jpeg");
        // If the folder still doesn't exist after this, FileOutputStream throws and the catch
        // below reports it.
        file.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            Toast.makeText(this, "银行卡图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number travels as a char[], not a String, so the receiving screen reads it with
        // getCharArrayExtra("StringR").
        setResult(RESULT_OK, new Intent().putExtra("StringR", cardNo.toCharArray()).putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
