/*
 * Shows one ID card side, picked from the device's files, with two text fields. When the user
 * confirms, it saves the picture and returns the typed values in the extras and positions a card
 * scan result uses. The picked Uri is kept in picked and shown in preview, and it is copied to a
 * file only on confirmation. Empty fields or no picture keep the screen open with a message.
 */
package com.minovel.etbankcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrazo.utils.IdCardInfoConfig;
import com.elrazo.utils.UserIdUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the ID card scan screen, whose camera and recognition engine need a device: a photo
 * picked from a file stands in for the camera shot, and the fields the engine would read off the
 * card (name and number on the front, issuing office and validity yyyyMMdd-yyyyMMdd on the back)
 * are typed. It answers as the scan screen does: "listResult" (front: name at 0, number at 5;
 * back: office at 0, validity at 1) and "imagepath", the saved picture.
 */
public class EtScanActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    private boolean front;
    /**
     * Set only after the picture decoded without an exception; finishScan requires it.
     */
    private Uri picked;
    private ImageView preview;
    private EditText first, second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True unless the "side" extra is exactly "back"; a missing extra means the portrait side.
        front = !"back".equals(getIntent().getStringExtra("side"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText(front ? "身份证人像面" : "身份证国徽面");
        root.addView(title);
        preview = new ImageView(this);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        Button pick = new Button(this);
        pick.setText("选择图片");
        pick.setTag("pick");
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a picture the resolver can open as a
        // stream, which both the preview and save() do.
        pick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE));
        root.addView(pick);
        first = field(root, front ? "姓名" : "签发机关", "first");
        second = field(root, front ? "身份证号" : "有效期限(如20150101-20350101)", "second");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setTag("ok");
        ok.setOnClickListener(v -> finishScan());
        root.addView(ok);
        setContentView(root);
    }

    private EditText field(LinearLayout root, String hint, String tag) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setTag(tag);
        root.addView(edit);
        return edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, leaves the earlier picture in place.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            picked = data.getData();
            try (InputStream in = getContentResolver().openInputStream(picked)) {
                preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                // Clearing picked keeps finishScan from saving a picture that couldn't be read.
                picked = null;
                Toast.makeText(this, "无法读取该图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void finishScan() {
        String a = first.getText().toString().trim(), b = second.getText().toString().trim();
        // Both fields are trimmed first, so whitespace alone counts as empty; their content is not
        // checked further.
        if (picked == null || TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            Toast.makeText(this, "请选择证件照片并填写证件信息", Toast.LENGTH_SHORT).show();
            return;
        }
        String path;
        try {
            path = save();
        } catch (Exception e) {
            // On a save failure nothing is returned, and the screen stays open for another try.
            Toast.makeText(this, "身份证图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        if (front) {
            list.add(a);
            // Slots 1 to 4 hold empty strings only to put the number at index 5; the back list has
            // just two entries.
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            list.add(b);
        } else {
            list.add(a);
            list.add(b);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("listResult", list).putExtra("imagepath", path));
        finish();
    }

    /** Saves the picked picture where the config asks (external storage), else in the cache. */
    private String save() throws Exception {
        IdCardInfoConfig config = (IdCardInfoConfig) getIntent().getSerializableExtra(UserIdUtils.INTENT_CARD_CONFIG);
        // The cache is the default; the config's folder is used only when it is given and external
        // storage is mounted.
        File dir = getCacheDir();
        if (config != null && config.getStrSaveImagePath() != null
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory(), config.getStrSaveImagePath());
        }
        // If the folder can't be made, the picture goes to the cache rather than failing.
        if (!dir.exists() && !dir.mkdirs()) dir = getCacheDir();
        // The side prefix and the current millis give each save its own name, such as
        // back_<millis>.jpg.
        File file = new File(dir, (front ? "front_" : "back_") + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read returns -1. Both streams close even when the copy
            // throws, and the exception reaches finishScan.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
