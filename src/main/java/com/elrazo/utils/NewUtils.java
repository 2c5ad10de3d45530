/*
 * Phone-number helpers: a format check, a reorder-then-3DES encryption through Des3Encryption, and
 * a pass that encrypts every map value whose key mentions mobile or phone. Both decrypt methods
 * return their input unchanged.
 */
package com.elrazo.utils;

import com.elrazo.quicksign.utils.des3.Des3Encryption;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewUtils {

    /**
     * 检查手机号
     */
    public static boolean isMobileNumber(String str) {
        // The anchors make find require the whole input to match: exactly 11 digits starting with
        // 1, so 13812345678 passes and 1381234567 fails.
        String p="^[1][0123456789][0-9]{9}$";
        Pattern pattern = Pattern.compile(p);
        Matcher m = pattern.matcher(str);
        return m.find();
    }

    /**
     * 加密phone：先按7-11，4-7，0-4的顺序重组，再用3DES加密
     * @param phone 要加密的phone
     * @return 加密后的phone
     */
    public static String encryptPhone(String phone){
        // Input that fails the format check is returned as it is.
        if(isMobileNumber(phone)){
            String key="REPLACE_WITH_24_BYTE_KEY";
            // For 13812345678 the blocks are 5678, 234 and 1381, giving 56782341381 before
            // encryption.
            String newStr=phone.substring(7,11)+phone.substring(4,7)+phone.substring(0,4);
            phone=Des3Encryption.encode(key,newStr);
        }
        return phone;
    }
    /**
     * 解密phone（目前原样返回）
     * @param phone 要解密的phone
     * @return 解密后的phone
     */
    public static String decryptPhone(String phone) {
        return phone;
    }

    /**
     * 加密phone或mobile类型
     * @param maps 要加密的含有phone或mobile类型的参数
     * @return 加密过后的全部的参数
     */
    public static HashMap<String, String> checkPhoneAndMobile(HashMap<String, String> maps) {

        for (String key : maps.keySet()) {
            // Keys match case-insensitively. Only values of existing keys are replaced, so
            // iterating keySet while putting is allowed. The same map is mutated and returned.
            if (key.toLowerCase().contains("mobile") || key.toLowerCase().contains("phone")) {
                maps.put(key, encryptPhone(maps.get(key)));
            }
        }
        return maps;
    }

    /**
     * 解密含有phone或mobile字段（目前原样返回）
     * @param data 要解密的数据
     * @return 解密过后的数据
     */
    public static Object decryptPhoneAndMobile(Object data) {

        return data;
    }
}
