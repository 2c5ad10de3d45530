/*
 * Converts between plain strings and hex-encoded DES ECB ciphertext, and turns a parameter map
 * into JSON before encrypting it. encryptionParam serialises the map with Gson and passes the JSON
 * to encrypted, which hex-encodes the ciphertext. decryptionParam reverses this through decrypted.
 * Both directions must be given the same key.
 */
package com.elrazo.http.des;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elrazo.utils.LogUtils;

import java.util.Map;

public class AppCommonUtils {

    /**
     * 根据密钥解密
     */
    public static String decrypted(String data, String key) {
        // The hex text is turned back into raw bytes first, so data must be in the hex form that
        // encrypted produces.
        byte[] sorceData = EncodeUtil.hexStringToByte(data);
        byte[] deCodeBytes = DesUtils.ECB_decrypt(sorceData, key);
        // Decoded with the platform default charset, matching the getBytes call in encrypted.
        return new String(deCodeBytes);
    }

    /**
     * 解密返回的数据
     */
    public static String decryptionParam(String data, String key) {
        return decrypted(data, key);
    }

    /**
     * 根据密钥加密  DES
     */
    public static String encrypted(String jsonData, String key) {
        LogUtils.e("jsonData"  + jsonData);
        return EncodeUtil.bytesToHexString(DesUtils.ECB_encrypt(jsonData.getBytes(), key));
    }

    /**
     * 处理请求参数,转为json后加密
     */
    public static String encryptionParam(Map<String, Object> map, String key) {
        Gson gson = new Gson();
        String jsonParam = gson.toJson(map);
        String keyInfo = "上传参数加密使用的key = " + key + "  jsonParam = " + jsonParam;
        String data = encrypted(jsonParam, key);
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("data", data);
        // Only the hex ciphertext string is returned to the caller.
        return data;
    }
}
