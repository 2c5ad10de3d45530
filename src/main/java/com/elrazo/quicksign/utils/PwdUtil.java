/*
 * Checks only password length: a 7-character input returns the warning text, an 8-character one
 * returns an empty string.
 */
package com.elrazo.quicksign.utils;

import com.elrazo.utils.LogUtils;

public class PwdUtil {


    /**
     * 检查密码规则（只检查长度是否小于8）
     *
     * @param pas 密码
     * @return 不符合时的提示，符合时返回空字符串
     */
    public static String checkPwd(String pas) {
        String str = "";
        if (pas.length() < 8) {
            LogUtils.d("密码需大于8位");
            return "密码需大于8位";
        }

        return str;
    }

}
