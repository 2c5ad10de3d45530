/*
 * Runs one background preview thread that takes a frame from the open camera every
 * ImageCamera.FRAME_MILLIS. Only when a handler has asked through requestPreviewFrame is that
 * frame converted to NV21 and posted as a message. Each request is used up by the first frame
 * delivered, so a consumer must ask again for every further frame, and frames taken while no
 * request is pending are dropped. init must run before get returns anything but null, and
 * openDriver must come before startPreview, which does nothing without an open camera.
 */
package com.elrazo.common.capture.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

import stub.camera.ImageCamera;

/**
 * 扫码相机：打开、预览、按次取帧。The device camera is the stand-in stub.camera.ImageCamera, whose
 * frames are the images of the setting quicksign.camera; a frame is handed on as the camera's
 * preview would give it, NV21 (the luminance plane, then the chroma plane at neutral).
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private ImageCamera camera;
    /**
     * Names the running preview thread, and its loop continues only while this field still names
     * it. Clearing it in stopPreview therefore ends the thread at its next loop check or sleep.
     */
    private volatile Thread preview;
    /** The handler and message that wait for the next frame; one frame each request. */
    private Handler frameHandler;
    private int frameMessage;

    private CameraManager() {
    }

    /** Creates the camera manager once; this camera needs nothing from the context. */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera; the holder is the preview's surface, which this camera doesn't draw on.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = ImageCamera.open();
        }
    }

    public void closeDriver() {
        stopPreview();
        camera = null;
    }

    public void startPreview() {
        final ImageCamera source = camera;
        // A call while a preview thread is recorded is ignored, as is a call before openDriver.
        if (source == null || preview != null) {
            return;
        }
        Thread thread = new Thread(() -> {
            while (preview == Thread.currentThread()) {
                Bitmap frame = source.nextFrame();
                deliver(frame);
                try {
                    Thread.sleep(ImageCamera.FRAME_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-preview");
        // Assigned before start so the new thread finds itself current on its first loop check
        // instead of exiting at once.
        preview = thread;
        thread.start();
    }

    public void stopPreview() {
        Thread thread = preview;
        preview = null;
        if (thread != null) {
            thread.interrupt();
        }
        // A request left over from before stopping is dropped, so a later startPreview doesn't
        // deliver to it.
        synchronized (this) {
            frameHandler = null;
        }
    }

    /**
     * The next preview frame goes to the handler as message {@code message}: arg1 the width, arg2
     * the height, obj the NV21 bytes.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        frameHandler = handler;
        frameMessage = message;
    }

    private void deliver(Bitmap frame) {
        Handler handler;
        int message;
        synchronized (this) {
            if (frame == null || frameHandler == null) {
                return;
            }
            handler = frameHandler;
            message = frameMessage;
            // Clearing the request under the lock lets only one frame claim it, even if the next
            // frame arrives first.
            frameHandler = null;
        }
        int width = frame.getWidth(), height = frame.getHeight();
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        // The array holds width*height luma bytes plus half as many for chroma; for example,
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int i = 0; i < argb.length; i++) {
            int r = (argb[i] >> 16) & 0xFF, g = (argb[i] >> 8) & 0xFF, b = argb[i] & 0xFF;
            // The weights 77, 150 and 29 sum to 256, so >> 8 divides by 256. White 255,255,255
            // gives 255, and pure green 0,255,0 gives 38250 >> 8 = 149.
            nv21[i] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
        }
        for (int i = argb.length; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        handler.obtainMessage(message, width, height, nv21).sendToTarget();
    }
}
