// DES/ECB/PKCS5Padding for the request/response envelope (EncryptionInterceptor via AppCommonUtils); the stand-in server uses the same scheme.
package com.elrazo.http.des;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stateless: every call builds its own Cipher, so calls share nothing.
 */
public class DesUtils {

    public static byte[] ECB_encrypt(byte[] data, String key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] ECB_decrypt(byte[] data, String key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    /** The key is the first 8 bytes of the key's UTF-8 form, zero-padded when shorter; any failure gives an empty array. */
    private static byte[] run(int mode, byte[] data, String key) {
        try {
            // For example, the key "abcdefghij" uses "abcdefgh", and "abc" becomes a, b, c
            // followed by five zero bytes. A null key throws here and so also yields the empty
            // array.
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "DES"));
            // PKCS5 pads to a multiple of 8 with at least one byte, so 5 bytes encrypt to 8 and 8
            // bytes to 16. Decrypting input that isn't a multiple of 8, or that has bad padding,
            // throws and returns empty.
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
