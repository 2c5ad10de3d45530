// Stand-in for the app's backend, which can't be had: the server side of the app's envelope and field crypto
// (DES/ECB/PKCS5 + hex, 3DES/ECB/PKCS5 + Base64 for encryptPhone, MD5 for the token signature).
package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    /** The 24-byte key NewUtils.encryptPhone passes to Des3Encryption.encode. */
    static final String PHONE_KEY = "REPLACE_WITH_24_BYTE_KEY";

    static String encrypt(String plain, String key) throws Exception {
        return hex(des(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8), key));
    }

    static String decrypt(String hex, String key) throws Exception {
        return new String(des(Cipher.DECRYPT_MODE, unhex(hex), key), StandardCharsets.UTF_8);
    }

    private static byte[] des(int mode, byte[] data, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
        return c.doFinal(data);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    static byte[] unhex(String s) {
        if (s == null || s.length() % 2 != 0) throw new IllegalArgumentException("bad hex");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("bad hex");
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }

    /** Undoes NewUtils.encryptPhone (3DES+Base64 of digits reordered p[7..11]+p[4..7]+p[0..4]); other values come back as given. */
    static String plainPhone(String v) {
        if (v == null || v.isEmpty() || v.matches("^1[0-9]{10}$")) return v == null ? "" : v;
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                    .generateSecret(new DESedeKeySpec(PHONE_KEY.getBytes(StandardCharsets.UTF_8))));
            String s = new String(c.doFinal(Base64.getDecoder().decode(v.trim())), StandardCharsets.UTF_8);
            if (!s.matches("[0-9]{11}")) return v;
            return s.substring(7, 11) + s.substring(4, 7) + s.substring(0, 4);
        } catch (Exception e) {
            return v;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Crypto() {}
}
