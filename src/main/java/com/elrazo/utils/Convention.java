/*
 * Holds app-wide constants: environment codes, app identifiers, external-storage folder paths, the
 * base URL taken from BaseApp, a success code and relative H5 page names.
 */
package com.elrazo.utils;

import android.os.Environment;

import com.elrazo.BaseApp;

public class Convention {

    /**
     * The environment codes skip 2; Preferences.getCurrentEnv returns ENV_PRD when nothing is
     * stored.
     */
    public static final int ENV_SIT = 0;
    public static final int ENV_SIT_NEW = 1;
    public static final int ENV_UAT = 3;
    public static final int ENV_PRD = 4;
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";


    /**
     * Built once when the class loads, from the external storage root. The first four paths end
     * with a slash, LQ does not, so add a separator before appending a file name to it.
     */
    public static final String facePic = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtface/";
    public static final String ticketPic = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtticketPic/";
    public static final String bankCardPic = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtbankcard/";
    public static final String faceComparePic = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtfaceCompare/";
    public static final String LQ = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LQ";


    public static final String baseUrl = BaseApp.baseUrl;
    public static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static String SUCCESS = "1";

    // H5 pages, relative to BaseApp.baseH5Url.
    public static final String h5_yongHuYinSiZhengCeKuaiRuTong = "privacyPolicy";
    public static final String h5_yongHuFuWuXieYiKuaiRuTong = "userServiceAgreement";
    public static final String h5_bankCardServiceProtocol = "bankCardServiceProtocol";
    public static final String h5_agreementIndexKuaiRuTong = "agreementIndex";

}
