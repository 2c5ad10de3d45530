/*
 * Holds compile-time debug switch and log tag constants.
 */
package com.elrazo.views.pickers.common;

public class AppConfig {

    public static final boolean DEBUG_ENABLE = false; //调试模式

    public static final String DEBUG_TAG     = "AndroidPicker"; //调试标识

}
