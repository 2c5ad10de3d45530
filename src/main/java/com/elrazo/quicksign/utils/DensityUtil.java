/*
 * Converts dp to pixels using the screen density; adding 0.5 rounds the result, so 10 dp at
 * density 2.75 gives 28.
 */
package com.elrazo.quicksign.utils;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
