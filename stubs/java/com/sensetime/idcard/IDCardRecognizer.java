// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.idcard;

import android.util.Log;

/**
 * The ID-card recogniser. It needs the vendor's native engine and licence, which cannot be had
 * here: {@link #start()} always refuses.
 */
public final class IDCardRecognizer {
    /** Which side of the card to read. */
    public enum Mode { FRONT, BACK }

    private final Mode mode;

    IDCardRecognizer(Mode mode) {
        this.mode = mode;
    }

    /** Starts recognising; false when the licence is refused (always). */
    boolean start() {
        Log.e("IDCardRecognizer", "ID card licence refused (" + mode + ")");
        return false;
    }
}
