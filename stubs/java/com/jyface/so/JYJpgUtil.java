// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so;

import android.graphics.Bitmap;

import com.jyface.so.struct.BufParam;

import java.io.ByteArrayOutputStream;

/** JPEG encoding of raw frames (see BitmapInfo for the pixel layout). */
public final class JYJpgUtil {
    private JYJpgUtil() {
    }

    /**
     * Encodes width×height pixels at the given quality (1–100) into out.DataBuf. The flags
     * argument is reserved and must be 0. Returns 0, or -5002 for bad arguments.
     */
    public static int getJpgBuf(byte[] rgb, int width, int height, int quality, int flags, BufParam out) {
        int[] argb = toArgb(rgb, width, height);
        if (argb == null || out == null || quality < 1 || quality > 100 || flags != 0) return -5002;
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        bitmap.recycle();
        out.DataBuf = jpeg.toByteArray();
        return 0;
    }

    /** The frame as ARGB ints, or null when the buffer doesn't hold 3 or 4 bytes a pixel. */
    static int[] toArgb(byte[] rgb, int width, int height) {
        if (rgb == null || width <= 0 || height <= 0) return null;
        int n = width * height;
        int step = rgb.length == n * 3 ? 3 : rgb.length == n * 4 ? 4 : 0;
        if (step == 0) return null;
        int[] argb = new int[n];
        for (int i = 0, o = 0; i < n; i++, o += step) {
            argb[i] = 0xFF000000 | (rgb[o] & 0xFF) << 16 | (rgb[o + 1] & 0xFF) << 8 | (rgb[o + 2] & 0xFF);
        }
        return argb;
    }
}
