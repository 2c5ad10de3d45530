/*
 * Lets the bank-card scanner class load and start under Robolectric with none of its native code.
 * The empty static initializer replaces the class's own, and ScanStart ignores all its arguments.
 */
package com.elrazo.quicksign;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the bank-card OCR's native library (libAndroidCard), which can't be had: the tree's
 * JNI class com.minovel.BankCard.BankCardAPI runs with its library load skipped and its native
 * activation answered here. The licence is refused, every time, with code -1; ending the scanner
 * does nothing.
 */
@Implements(className = "com.minovel.BankCard.BankCardAPI", isInAndroidSdk = false)
public class ShadowBankCardAPI {
    /**
     * The only value ScanStart ever returns.
     */
    public static final int LICENCE_REFUSED = -1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int ScanStart(String areaid, String customerid, String orderno, int width, int height,
            TelephonyManager tm, Context context) {
        return LICENCE_REFUSED;
    }

    @Implementation
    protected void ScanEnd() {
    }
}
