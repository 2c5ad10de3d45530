/*
 * Runs on the decode thread's looper and answers every decode message with exactly one message to
 * the result handler, which is what lets the main thread request the next frame. One
 * MultiFormatReader, given the hints once, is reused for all frames and reset after each.
 */
package com.elrazo.common.capture.camera.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elrazo.common.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * 解码一帧：成功发 decode_succeeded（obj 为结果），否则发 decode_failed
 */
final class DecodeHandler extends Handler {

    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    DecodeHandler(Handler resultHandler, Map<DecodeHintType, Object> hints) {
        this.resultHandler = resultHandler;
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            // Quitting this looper lets DecodeThread.run return and the thread end.
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        // The crop is the whole frame with no flip, and only the first width*height bytes, the
        // luma plane, are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // A frame with no readable code ends in a ReaderException, which leaves result null.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        if (result != null) {
            Message.obtain(resultHandler, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
