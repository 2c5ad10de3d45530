/*
 * Packs a bitmap's ARGB pixels into a tightly packed RGB byte array and drops alpha. The class
 * holds only this static conversion and cannot be instantiated.
 */
package jy.image;

import android.graphics.Bitmap;

/**
 * 图片转换
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The pixels as row-major R, G, B bytes (3 a pixel, no padding), the frame layout the engine
     * reads.
     */
    public static byte[] toBytes(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] rgb = new byte[argb.length * 3];
        for (int i = 0, o = 0; i < argb.length; i++, o += 3) {
            // Each cast to byte keeps the low eight bits of the shifted pixel, so 0xFF102030
            // becomes 0x10, 0x20 and 0x30, and the alpha byte 0xFF never reaches the output.
            rgb[o] = (byte) (argb[i] >> 16);
            rgb[o + 1] = (byte) (argb[i] >> 8);
            rgb[o + 2] = (byte) argb[i];
        }
        return rgb;
    }
}
