/*
 * Shows toasts from a string or a string resource id, in long or short duration, creating a new
 * Toast on each call.
 */
package com.elrazo.utils;

import android.content.Context;
import android.widget.Toast;

public class Tips {

    /*======================================长通知=========================================*/

    public static void tipLong(Context context, String content) {
        // Call this on a thread with a Looper, usually the main thread, because Toast.makeText
        // needs one.
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    public static void tipLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /*======================================短通知=========================================*/

    public static void tipShort(Context context, String conten) {
        Toast.makeText(context, conten, Toast.LENGTH_SHORT).show();
    }

    public static void tipShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

}
