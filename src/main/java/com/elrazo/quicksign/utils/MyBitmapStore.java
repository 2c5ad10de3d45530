/*
 * Holds two static Bitmap slots shared app-wide; both stay null until assigned.
 */
package com.elrazo.quicksign.utils;

import android.graphics.Bitmap;

public class MyBitmapStore {

    public static Bitmap idCardFront;
    public static Bitmap idCardBack;
}
