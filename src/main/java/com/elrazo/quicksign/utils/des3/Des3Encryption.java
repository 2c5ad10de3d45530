// Triple-DES field encryption used by NewUtils.encryptPhone: DESede/ECB/PKCS5Padding, Base64 (NO_WRAP) output.
package com.elrazo.quicksign.utils.des3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class Des3Encryption {

    /** key: 24 characters; returns the plain text unchanged if encryption fails. */
    public static String encode(String key, String plain) {
        try {
            // DESedeKeySpec needs at least 24 bytes of key, counted in UTF-8; a shorter key throws
            // here, and the plain text is returned.
            DESedeKeySpec spec = new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8));
            // ECB encrypts each 8-byte block on its own, so the same text and key always give the
            // same output.
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // A null plain text also lands here and comes back as null.
            return plain;
        }
    }
}
