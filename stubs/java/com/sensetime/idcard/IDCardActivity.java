// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.idcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sensetime.card.Card;

/**
 * The ID-card scanning screen: a dark preview area with the overlay from
 * {@link #createOverlayView()} around the guide frame. Once the screen is up it starts the
 * recogniser for the chosen side; the recogniser's licence is refused here, so it says so and
 * finishes with RESULT_CANCELED, and onCardDetected never runs.
 */
public class IDCardActivity extends Activity {
    private IDCardRecognizer.Mode mode = IDCardRecognizer.Mode.FRONT;
    private boolean scanning = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Built here, after the subclass's onCreate has chosen the side and its tips.
        View overlay = createOverlayView();
        if (overlay != null) ((FrameLayout) findViewById(android.R.id.content)).addView(overlay);
        if (scanning && !new IDCardRecognizer(mode).start()) {
            Toast.makeText(this, "身份证识别授权无效", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void setRecognizeMode(IDCardRecognizer.Mode mode) {
        this.mode = mode;
    }

    /** A view laid over the preview; none by default. */
    protected View createOverlayView() {
        return null;
    }

    /** Where the card should sit: 85% of the screen width, ID-card proportions, centred. */
    public Rect getGuideFrame() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels * 85 / 100;
        int height = width * 54 / 86;
        int left = (dm.widthPixels - width) / 2, top = (dm.heightPixels - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /** Stops handing further detections to onCardDetected. */
    public void pauseScanning() {
        scanning = false;
    }

    /** A card was read: the card, the camera image, the straightened card image and the portrait. */
    public void onCardDetected(Card card, Bitmap cardBitmap, Bitmap rectifiedBitmap, Bitmap faceBitmap) {
    }
}
