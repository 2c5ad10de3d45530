// Stand-in for the device's camera app, which a JVM doesn't have: a photo picked from a file is the shot.
package stub.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Answers MediaStore.ACTION_IMAGE_CAPTURE: asks for a picture file (ACTION_GET_CONTENT, image/*),
 * writes it to the caller's EXTRA_OUTPUT Uri and returns RESULT_OK; a cancelled pick or a failed
 * write returns RESULT_CANCELED, as a camera app does.
 */
public class PhotoCaptureActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int result = RESULT_CANCELED;
        // Without EXTRA_OUTPUT this stub returns RESULT_CANCELED. A camera app would instead
        // return a small bitmap in the "data" extra.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null && output != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = getContentResolver().openOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                result = RESULT_OK;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(result);
        finish();
    }
}
