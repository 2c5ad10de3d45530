/*
 * Connects camera preview callbacks to an ActionTask worker that receives frames. startWork
 * arranges for a worker to start once the camera is open, and posts the actual start onto the
 * handler's thread. While a worker is running, each preview bitmap is converted to bytes and
 * pushed to it. Closing the camera or calling stopWork stops and drops it. running and worker are
 * only changed together under lock, so frame pushes never see a half-started or half-stopped
 * worker.
 */
package jy.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.jyface.so.Log;
import com.jyface.so.struct.BitmapInfo;

import app.liveness.task.ActionCallback;
import app.liveness.task.ActionTask;
import jy.engine.JyEngine;
import jy.image.BitmapUtils;
import jy.render.PreviewRenderer;

public class PreviewController implements PreviewRenderer {
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * controller.
     */
    public Handler handler = new Handler();

    /**
     * Holds a start request made while the camera was closed, and is cleared once that request
     * actually fires.
     */
    public Runnable pendingTask;

    public boolean cameraOpened;

    public boolean running;
    public ActionTask worker;

    public ActionCallback callback;

    public Object lock = new Object();

    public PreviewController(ActionCallback callback) {
        this.callback = callback;
    }

    private void startTask() {
        Log.d("LP", "startTask");
        synchronized (lock) {
            // A second start while a worker runs is ignored, so only one ActionTask exists at a
            // time.
            if (running) {
                return;
            }

            worker = new ActionTask(callback);
            worker.startTask();

            running = true;
        }
    }

    private synchronized void stopTask() {
        Log.d("LP", "stopTask");

        synchronized (lock) {
            if (!running) {
                return;
            }

            // worker is non-null here because it is set in the same locked step that sets running
            // to true.
            worker.stopTask();
            worker = null;
            running = false;
        }
    }

    /**
     * Fixes the pass score at 100 for every type and leaves the other callback methods to
     * subclasses.
     */
    public abstract static class DefaultActionCallback implements ActionCallback {

        @Override
        public int getPassScore(int type) {
            return 100;
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextureView(inflater.getContext());
    }

    @Override
    public void onCameraClosed() {
        Log.d("LP", "onCameraClosed");
        // pendingTask is not cleared here, so a start that has not fired yet will still run on the
        // next onCameraOpened.
        stopTask();
        cameraOpened = false;
    }

    @Override
    public void updatePreview(Bitmap bitmap) {
        Log.d("LP", "updatePreview");
        synchronized (lock) {
            // Frames arriving while no worker runs are dropped. Conversion happens under the lock
            // so stopTask cannot null worker mid-push.
            if (running) {
                byte[] buffer = BitmapUtils.toBytes(bitmap);
                worker.pushFrame(new BitmapInfo(buffer, bitmap.getWidth(), bitmap.getHeight()));
            }
        }
    }

    @Override
    public void onCameraOpened() {
        Log.d("LP", "onCameraOpened");
        cameraOpened = true;
        // Fires a start queued by startWork before the camera was open.
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    public void startWork() {
        Log.d("LP", "startWork");
            // Each call replaces any earlier pending request, so several calls before the camera
            // opens still lead to one start.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared before starting so that a later camera-open does not run the
                            // same request again.
                            pendingTask = null;
                            startTask();
                        }
                    });
                }
            };
        // If the camera is already open, the request runs now, but the start itself still happens
        // through the handler post.
        if (cameraOpened) {
            pendingTask.run();
        }
    }

    public void stopWork() {
        Log.d("LP", "stopWork");
        stopTask();
    }

    @Override
    public void init(Context context) {
        Log.d("LP", "init");
        // Engine initialization is skipped by init2 when the manager is already initialized.
        JyEngine.getInstance().init2();
    }

    @Override
    public void release() {
        Log.d("LP", "release");
        JyEngine.getInstance().release2();
    }
}
