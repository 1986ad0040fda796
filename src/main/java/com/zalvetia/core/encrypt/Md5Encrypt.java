/*
 * Hashes the UTF-8 bytes of text with MD5 and renders the 16 digest bytes as 32 upper-case hex
 * digits, two per byte.
 */
package com.zalvetia.core.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Encrypt {

    /**
     * MD5 digest of the UTF-8 bytes of text, as 32 upper-case hex digits.
     */
    public String getMD5ofStr(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X on a Byte adds 256 to negative values, so the byte -112 prints as 90 and
                // never with a sign.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
