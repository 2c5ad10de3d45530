// Stand-in for the Megvii (Face++) liveness SDK (com.megvii.livenesslib), a native, licensed vendor library that no registry we reach serves.
package com.megvii.livenesslib;

import android.content.Context;
import android.util.Log;

/** One-time set-up of the liveness SDK, which authorises the app's licence first. */
public final class LivenessSdk {
    private LivenessSdk() {
    }

    /** Authorises the licence and prepares the SDK; the licence is refused here, so false (always). */
    public static boolean init(Context context) {
        Log.e("LivenessSdk", "Megvii liveness licence refused");
        return false;
    }
}
