// Stand-in for the camera fragment of the dalvavex face SDK, which isn't served and needs a device camera: it
// takes its frames from stub.camera.ImageCamera (the images of the setting quicksign.camera).
package com.dalvavex.sdk.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;

import jy.render.LayerType;
import jy.render.PreviewRenderer;
import stub.camera.ImageCamera;

/**
 * Drives a {@link PreviewRenderer}: init and its view on creation, onCameraOpened when the camera
 * opens (on resume), a frame every {@link ImageCamera#FRAME_MILLIS} on a camera thread, then
 * onCameraClosed (on pause) and release (on destroy). With no camera nothing is opened and no
 * frame comes.
 */
public class Camera2Fragment extends Fragment {
    private static final String TAG = "Camera2Fragment";

    private PreviewRenderer renderer;
    private LayerType layerType = LayerType.FONT;
    private volatile Thread frames;

    public static Camera2Fragment newInstance(PreviewRenderer renderer) {
        Camera2Fragment fragment = new Camera2Fragment();
        fragment.renderer = renderer;
        return fragment;
    }

    /** Whether the renderer's view lies over the preview (FONT) or under it; this stand-in draws no preview. */
    public void setLayerType(LayerType layerType) {
        this.layerType = layerType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        renderer.init(requireContext());
        return renderer.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ImageCamera camera;
        try {
            camera = ImageCamera.open();
        } catch (IOException e) {
            Log.e(TAG, "camera not opened: " + e.getMessage());
            return;
        }
        renderer.onCameraOpened();
        Thread thread = new Thread(() -> {
            while (frames == Thread.currentThread()) {
                Bitmap frame = camera.nextFrame();
                if (frame != null) renderer.updatePreview(frame);
                try {
                    Thread.sleep(ImageCamera.FRAME_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera");
        frames = thread;
        thread.start();
    }

    @Override
    public void onPause() {
        Thread thread = frames;
        if (thread != null) {
            frames = null;
            thread.interrupt();
            renderer.onCameraClosed();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        renderer.release();
        super.onDestroy();
    }
}
