/*
 * Keeps a user identifier in a public static field with a getter and setter, plus an intent extra
 * key.
 */
package com.elrazo.utils;

/**
 * @ClassName: UserIdUtils
 * @Description: 用户标识码
 *
 */
public class UserIdUtils {
    /**
     * 用户标识码
     **/
    public static String UserId = "YOUR_USER_ID";

    public static String getUserId() {
        return UserId;
    }

    public static void setUserId(String userId) {
        // The field is public, so it can also change without this setter.
        UserId = userId;
    }

    /**
     * 识别证件 配置类各个选项标签
     */
    public static final String INTENT_CARD_CONFIG = "idcardConfig";
}
