/*
 * Builds absolute directory paths under the external storage root, each ending in a slash, once
 * when the class loads.
 */
package com.elrazo;

import android.os.Environment;

/**
 * 存放通过SD卡频繁操作文件时保存 App最底层的 目录
 */
public class StoragePaths {

    //人脸识别
    public static String faceDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtface/";
    //个人银行卡照片
    public static final String bankCardDir;

    static {
        //票据照片
        String ticketDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtticketPic/";
        // The trailing slash lets callers append a file name directly.
        bankCardDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtbankcard/";
        //人脸比对
        String faceCompareDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/krtfaceCompare/";
    }

}
