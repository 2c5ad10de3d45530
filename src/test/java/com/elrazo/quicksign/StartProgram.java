/*
 * Starts the app from its launcher activity under Robolectric with native graphics, and reports
 * the screen it settles on. It prints the activity class, the quicksign.server system property and
 * the visible texts of the window and of each showing dialog. It then writes target/screen.png.
 * The static block starts Backend when the class is initialised, before start runs. printTexts
 * walks each view tree depth first, and save stacks the window and the dialogs as layers on one
 * bitmap.
 */
package com.elrazo.quicksign;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program under Robolectric against the backend stand-in: creates the app, launches the
 * launcher activity, follows it to the screen where it settles, prints that screen (activity, open
 * dialogs, visible texts) and saves it as target/screen.png. Run it with
 * mvn -q test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    static {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.start();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName() + " (server " + System.getProperty("quicksign.server") + ")");
        printTexts(screen, "  ");
        List<View> layers = new ArrayList<>();
        layers.add(screen);
        // Only dialogs that are still showing are printed and drawn. Each one's decor view becomes
        // another layer after the window.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog:");
                View dialogView = dialog.getWindow().getDecorView();
                printTexts(dialogView, "  ");
                layers.add(dialogView);
            }
        }
        save(layers, "target/screen.png");
        System.out.println("Saved target/screen.png");
    }

    private static void printTexts(View view, String indent) {
        // An INVISIBLE or GONE view hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty EditText prints its hint in brackets instead, so an empty field hinted
            // Phone prints [Phone]. An empty TextView without a hint prints nothing.
            if (shown.isEmpty() && text instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed on unchanged, so all texts print at the same level whatever
            // their depth.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /** Draws the screen, then each dialog centred over it with the dimmed background between. */
    private static void save(List<View> layers, String path) throws Exception {
        // The canvas is a fixed 1080x1920, whatever the display size, and the window is measured
        // to fill it exactly.
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < layers.size(); i++) {
            View layer = layers.get(i);
            // For the window, w and h are plain sizes that measure turns into EXACTLY specs. For a
            // dialog they are already AT_MOST specs: 972 wide (90% of 1080) and 1920 high, so the
            // dialog shrinks to its content.
            int w = i == 0 ? width : View.MeasureSpec.makeMeasureSpec((int) (width * 0.9), View.MeasureSpec.AT_MOST);
            int h = i == 0 ? height : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            layer.measure(i == 0 ? View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY) : w,
                    i == 0 ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY) : h);
            // Every layer is laid out at the origin; where it lands on the bitmap comes only from
            // the canvas translation.
            layer.layout(0, 0, layer.getMeasuredWidth(), layer.getMeasuredHeight());
            // save and restore undo the translation, so each layer starts again from the top-left
            // corner.
            canvas.save();
            if (i > 0) {
                // Half-transparent black goes over everything drawn so far, once per dialog, so
                // each further dialog darkens the layers beneath it again.
                canvas.drawColor(0x80000000);
                // Centres the dialog. For example, a dialog measured at 972x600 is drawn from (54,
                // 660).
                canvas.translate((width - layer.getMeasuredWidth()) / 2f, (height - layer.getMeasuredHeight()) / 2f);
            }
            layer.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless and ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
