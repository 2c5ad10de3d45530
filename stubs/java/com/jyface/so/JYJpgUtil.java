// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound, licensed vendor library that no registry we reach serves.
package com.jyface.so;

import com.jyface.so.struct.BufParam;

/** JPEG encoding of the engine's frames; part of the engine, whose licence is refused: -5003. */
public final class JYJpgUtil {
    private JYJpgUtil() {
    }

    public static int getJpgBuf(byte[] rgb, int width, int height, int quality, int flags, BufParam out) {
        return -5003;
    }
}
