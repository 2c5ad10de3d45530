// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so.struct;

/**
 * One camera frame: row-major pixels without padding, either 3 bytes a pixel (R, G, B) or 4 bytes
 * a pixel (R, G, B, A, as Bitmap.copyPixelsToBuffer gives for ARGB_8888).
 */
public class BitmapInfo {
    private final byte[] rgb;
    private final int width;
    private final int height;

    public BitmapInfo(byte[] rgb, int width, int height) {
        this.rgb = rgb;
        this.width = width;
        this.height = height;
    }

    public byte[] getRgb() {
        return rgb;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
