/*
 * Shared settings for the payment password input: border style code and default cell count.
 */
package com.elrazo.personal;

public class PayPsdConstants {
    public static final int PSD_TYPE_BORDER = 0;
    public static final int PSD_LENGTH=6;
}
