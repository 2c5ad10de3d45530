/*
 * Hosts a looper thread for DecodeHandler and turns the requested formats and character set into
 * ZXing hints before the thread starts. A one-count latch lets other threads block in getHandler
 * until run has built the handler.
 */
package com.elrazo.common.capture.camera.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程：在自己的 Looper 上解码预览帧
 */
final class DecodeThread extends Thread {

    private final Handler resultHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(Handler resultHandler, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super("decode");
        this.resultHandler = resultHandler;
        // A null or empty list leaves the hint out, so the reader tries every format it supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /** Waits until the thread's handler exists. */
    Handler getHandler() {
        try {
            // An interrupted wait returns the field as it stands, which is null if run hasn't
            // assigned it yet.
            handlerReady.await();
        } catch (InterruptedException e) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(resultHandler, hints);
        // Counted down only after the assignment, so an uninterrupted waiter always sees the
        // handler.
        handlerReady.countDown();
        Looper.loop();
    }
}
