/*
 * Static wrappers over android.util.Log that use either a fixed default tag or a caller's tag; the
 * constructor throws, so instances can't be made.
 */
package com.elrazo.utils;

import android.util.Log;

/**
 * 封装的日志打印类
 */
public class LogUtils {

  private LogUtils() {
    throw new UnsupportedOperationException("cannot be instantiated");
  }

  private static final String TAG = "way";


  private static int LOG_MAXLENGTH = 2000;

/*======================================都使用之前封装提前默认的tag=========================================*/

  public static void i(String msg) {
    // i and d trim the message, so a null message throws NullPointerException, while e and v pass
    // the message through untouched.
    Log.i(TAG, msg.trim());
  }

  public static void d(String msg) {
    Log.d(TAG, msg.trim());
  }

  public static void e(String msg) {
    Log.e(TAG, msg);
  }

  public static void v(String msg) {
    Log.v(TAG, msg);
  }

/*======================================================================================================================*/

  public static void i(String tag, String msg) {
    Log.i(tag, msg.trim());
  }

  public static void d(String tag, String msg) {
    Log.d(tag, msg.trim());
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static void v(String tag, String msg) {
    Log.v(tag, msg);
  }
}
