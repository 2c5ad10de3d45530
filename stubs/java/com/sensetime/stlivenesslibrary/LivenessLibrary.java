// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.stlivenesslibrary;

import android.util.Log;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * The liveness engine's C interface as JNA sees it. There is no native engine here and its
 * licence cannot be had, so {@link #INSTANCE} is a Java stand-in that refuses to create a handle
 * (null) and answers every other call with {@link Unlicensed#E_LICENSE}.
 */
public interface LivenessLibrary extends Library {
    LivenessLibrary INSTANCE = new Unlicensed();

    Pointer cv_finance_create_wrapper_handle(String trackModelPath, String livenessModelPath);

    void cv_finance_destroy_wrapper_handle(Pointer handle);

    int cv_finance_wrapper_begin(Pointer handle, int interval);

    int cv_finance_wrapper_input(Pointer handle, byte[] image, int format, int width, int height, int stride,
                                 int orientation, int motion, PointerByReference faces, IntByReference faceCount,
                                 IntByReference livenessPassed, double timeStamp);

    void cv_finance_wrapper_release_frame(Pointer faces);

    int cv_finance_wrapper_end(Pointer handle);

    int cv_finance_wrapper_get_result(Pointer handle, PointerByReference data, IntByReference length);

    int cv_finance_wrapper_get_images(Pointer handle, PointerByReference images, IntByReference count);

    void cv_finance_wrapper_release_images(Pointer images, int count);

    int cv_finance_wrapper_set_static_info(Pointer handle, int type, String value);

    int cv_finance_wrapper_add_sequential_info(Pointer handle, int type, String value);

    final class Unlicensed implements LivenessLibrary {
        /** The answer to every call: no valid licence, so no engine. */
        public static final int E_LICENSE = -1;

        @Override
        public Pointer cv_finance_create_wrapper_handle(String trackModelPath, String livenessModelPath) {
            Log.e("LivenessLibrary", "liveness licence refused: no engine created");
            return null;
        }

        @Override
        public void cv_finance_destroy_wrapper_handle(Pointer handle) {
        }

        @Override
        public int cv_finance_wrapper_begin(Pointer handle, int interval) {
            return E_LICENSE;
        }

        @Override
        public int cv_finance_wrapper_input(Pointer handle, byte[] image, int format, int width, int height, int stride,
                                            int orientation, int motion, PointerByReference faces, IntByReference faceCount,
                                            IntByReference livenessPassed, double timeStamp) {
            return E_LICENSE;
        }

        @Override
        public void cv_finance_wrapper_release_frame(Pointer faces) {
        }

        @Override
        public int cv_finance_wrapper_end(Pointer handle) {
            return E_LICENSE;
        }

        @Override
        public int cv_finance_wrapper_get_result(Pointer handle, PointerByReference data, IntByReference length) {
            return E_LICENSE;
        }

        @Override
        public int cv_finance_wrapper_get_images(Pointer handle, PointerByReference images, IntByReference count) {
            return E_LICENSE;
        }

        @Override
        public void cv_finance_wrapper_release_images(Pointer images, int count) {
        }

        @Override
        public int cv_finance_wrapper_set_static_info(Pointer handle, int type, String value) {
            return E_LICENSE;
        }

        @Override
        public int cv_finance_wrapper_add_sequential_info(Pointer handle, int type, String value) {
            return E_LICENSE;
        }
    }
}
