/*
 * Runs on the main looper and drives the scan loop. Construction starts the decode thread and the
 * preview, then asks for one frame addressed to the decode thread's handler. Each decode failure
 * asks for one more frame, so only one frame is in flight at a time. A success goes to the
 * activity, and no new frame is asked for.
 */
package com.elrazo.common.capture.camera.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elrazo.common.R;
import com.elrazo.common.capture.CaptureActivity;
import com.elrazo.common.capture.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫码流程：预览帧交给解码线程，解码失败再取下一帧，成功交给页面。
 */
public final class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;

    /**
     * Null formats decode every format zxing reads; a null character set lets it guess.
     */
    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        // The frame request needs the decode thread's handler, and getHandler blocks until that
        // thread has built it.
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == R.id.decode_failed) {
            // One frame failed: decode the next one.
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void quitSynchronously() {
        CameraManager.get().stopPreview();
        // The quit message queues behind any frame already posted to the decode thread, so that
        // frame is decoded first.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            // Waits at most 500 ms for the decode looper to quit; if the wait times out or is
            // interrupted, teardown goes on anyway.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Results that are already queued are dropped.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }
}
