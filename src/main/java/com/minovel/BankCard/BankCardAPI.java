/*
 * Declares methods implemented in the native AndroidCard library, which the static block loads
 * when the class is first initialized. If the library cannot be found, UnsatisfiedLinkError is
 * thrown at that point. Array arguments are passed as references, so native code can write into
 * them.
 */
package com.minovel.BankCard;

import android.content.Context;
import android.telephony.TelephonyManager;

public class BankCardAPI {
   static {
      System.loadLibrary("AndroidCard");
   }

   public native String GetEndTime();

   public native void ScanEnd();

   public native int ScanImage(String path, char[] bankcard);

   public native int ScanStart(String areaid, String customerid, String orderno, int width, int height, TelephonyManager tm, Context context);

   public native int ScanStreamNV21(byte[] nV21, int width, int height, int[] areaXY, char[] bankcard, int[] cardSize);

   public native void SetRegion(int left, int top, int right, int bottom);
}
