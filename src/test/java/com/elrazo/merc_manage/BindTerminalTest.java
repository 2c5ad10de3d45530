/*
 * Drives terminal rebinding end to end under Robolectric: sign in, open merchant management from
 * the home grid, filter to one merchant and open its detail, then rebind its first terminal. A
 * serial already bound elsewhere is typed and refused. A scanner screen then decodes a generated
 * QR code into the serial field, and the rebind succeeds. The QR and blank pictures are written to
 * the cache directory and passed to the camera stub through a JVM-wide system property, which is
 * cleared after the scan. The helpers wait on list contents, so each lookup happens only once the
 * expected rows show.
 */
package com.elrazo.merc_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elrazo.merc_manage.merchant.MerchantListAdapter;
import com.elrazo.quicksign.AppDriver;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.camera.ImageCamera;

/** Terminal binding from a merchant's detail, as the agent of 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class BindTerminalTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void aTerminalScannedIntoTheRebindShowsInTheDetailWithItsTypeAndOneBoundElsewhereIsRefused() throws Exception {
        // Granted first, as the rebind screen later opens a camera scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String code = qrCode("SN00001003");
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        AppDriver.tap(((RecyclerView) main.findViewById(com.elrazo.main.R.id.recyclerView)).getChildAt(2));
        Activity manage = AppDriver.follow(main);
        // The unfiltered list must hold more than one row first, so openDetail's wait for exactly
        // one row can only be met by the search result.
        AppDriver.waitFor(() -> rows(manage).getData().size() > 1);
        ((EditText) manage.findViewById(R.id.editMerchantName)).setText("好运");
        AppDriver.tap(manage.findViewById(R.id.ivSearch));
        openDetail(manage);
        assertEquals("SN00001001", firstTerminal(manage));

        // tv_change_bind on the first terminal row opens the rebind screen, which follow returns.
        AppDriver.tap(((RecyclerView) manage.findViewById(R.id.recyclerView_terminal)).getChildAt(0).findViewById(R.id.tv_change_bind));
        Activity bind = AppDriver.follow(manage);
        // a serial bound to another merchant is refused with the server's message
        ((EditText) bind.findViewById(R.id.et_terminal_id)).setText("SN00001002");
        AppDriver.tap(bind.findViewById(R.id.btn_next));
        AppDriver.waitFor(() -> "机具 SN00001002 已绑定商户".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the rebind screen open for another serial.
        assertFalse(bind.isFinishing());
        // the new terminal's serial is scanned from its code, with the phone's ringer on (a beep)
        System.setProperty(ImageCamera.SETTING, blankPicture());
        AppDriver.tap(bind.findViewById(R.id.iv_take_photo));
        AppDriver.answer(bind, scanner -> {
            // the device makes the preview's surface as the screen shows; the camera sees no code yet
            SurfaceView preview = scanner.findViewById(com.elrazo.common.R.id.preview_view);
            // Robolectric creates no surface on its own, so every callback on the fake holder is
            // told by hand that the view's holder exists.
            for (SurfaceHolder.Callback shown : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                shown.surfaceCreated(preview.getHolder());
            }
            // a notice covers the scanner a moment (it pauses and resumes, its surface kept); then the camera sees the code
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(scanner);
            // Switched while the scanner is paused, so only frames after the resume can carry the
            // code.
            System.setProperty(ImageCamera.SETTING, code);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(scanner);
            AppDriver.waitFor(scanner::isFinishing);
        });
        // System properties outlive the test in the same JVM, so the setting is cleared before
        // later tests open a camera.
        System.clearProperty(ImageCamera.SETTING);
        assertEquals("SN00001003", ((EditText) bind.findViewById(R.id.et_terminal_id)).getText().toString());
        AppDriver.tap(bind.findViewById(R.id.btn_next));
        AppDriver.waitFor(bind::isFinishing);
        assertEquals("商户终端换绑成功", ShadowToast.getTextOfLatestToast());

        // the detail closes on the result; opened again from the list, it shows the new terminal and its type
        shadowOf(manage).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        AppDriver.waitFor(() -> manage.findViewById(R.id.recyclerView_terminal) == null);
        // openDetail again waits for the single matching merchant row before reopening the detail.
        openDetail(manage);
        assertEquals("SN00001003", firstTerminal(manage));
        RecyclerView terminals = manage.findViewById(R.id.recyclerView_terminal);
        assertEquals("移动POS-流量卡", ((TextView) terminals.getChildAt(0).findViewById(R.id.tv_terminal_type)).getText().toString());
    }

    /** A QR code of the text, as a picture file the camera sees. */
    private static String qrCode(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Row-major fill: module (x, y) of the 240x240 matrix lands at index y * width +
                // x, black when set and white otherwise.
                pixels[y * code.getWidth() + x] = code.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return picture("terminal-code.png", Bitmap.createBitmap(pixels, code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /** A white picture file, with no code on it. */
    private static String blankPicture() throws Exception {
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        return picture("no-code.png", blank);
    }

    private static String picture(String name, Bitmap bitmap) throws Exception {
        // Files share the cache directory by name, so each call overwrites its earlier file; the
        // absolute path is the value put into the camera setting.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the QR modules stay
            // exactly black and white.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void openDetail(Activity manage) {
        AppDriver.waitFor(() -> {
            RecyclerView list = manage.findViewById(R.id.rvMerchantList);
            // Besides exactly one row, the view holder at position 0 must be bound and show the
            // expected name, so the tap below hits that merchant and not a stale row.
            return list != null && rows(manage).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null
                    && "北京好运便利店".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_merchant_name)).getText().toString());
        });
        AppDriver.tap(((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getChildAt(0));
        // The detail counts as open only once its terminal list has laid out at least one row,
        // which firstTerminal reads.
        AppDriver.waitFor(() -> manage.findViewById(R.id.recyclerView_terminal) != null
                && ((RecyclerView) manage.findViewById(R.id.recyclerView_terminal)).getChildCount() > 0);
    }

    private static MerchantListAdapter rows(Activity manage) {
        return (MerchantListAdapter) ((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getAdapter();
    }

    private static String firstTerminal(Activity manage) {
        RecyclerView terminals = manage.findViewById(R.id.recyclerView_terminal);
        return ((TextView) terminals.getChildAt(0).findViewById(R.id.tv_terminal_serno)).getText().toString();
    }
}
