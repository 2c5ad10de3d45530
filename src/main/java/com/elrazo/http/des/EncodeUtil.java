// Hex coding for the DES envelope: uppercase out, either case in.
package com.elrazo.http.des;

public class EncodeUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops the sign extension of negative bytes: -1 (0xFF) >> 4
            // is -1, and & 0xF gives 15, so -1 encodes as "FF".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /** Returns an empty array for null, odd-length or non-hex input. */
    public static byte[] hexStringToByte(String hex) {
        // Each byte takes two digits, so any odd length, such as "ABC", is rejected.
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            // For example, "8f" gives hi 8 and lo 15, so 0x8F = 143, which is stored as byte -113.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
