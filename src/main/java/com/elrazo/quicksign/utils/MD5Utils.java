/*
 * generateParams hashes the UTF-8 bytes of the body and writes each byte as two hex digits, so the
 * result is always 32 characters.
 */
package com.elrazo.quicksign.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signature of a request body: the MD5 of its text, in lowercase hex.
 */
public class MD5Utils {

    public static String generateParams(String body) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(body.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps a negative byte at two digits, 80 to ff, rather than a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch isn't expected to run.
            throw new IllegalStateException(e);
        }
    }
}
