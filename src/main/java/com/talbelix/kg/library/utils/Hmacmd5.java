/*
 * Computes an HMAC-MD5 of a string under a string key and renders bytes as lowercase hex. Both
 * strings become bytes through getBytes() in the platform default charset.
 */
package com.talbelix.kg.library.utils;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Hmacmd5 {
    public static final String KEY_MAC = "HmacMD5";

    public Hmacmd5() {
    }

    public static byte[] encryptHMAC(String data, String key) throws Exception {
        SecretKey secretKey = new SecretKeySpec(key.getBytes(), "HmacMD5");
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data.getBytes());
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuffer buffer = new StringBuffer(bytes.length * 2);

        for(int i = 0; i < bytes.length; ++i) {
            // Masking with 255 maps a signed byte to 0–255, and the leading zero keeps two digits
            // per byte: -1 gives "ff" and 10 gives "0a", so a 16-byte MAC becomes 32 characters.
            int value = bytes[i] & 255;
            if (value < 16) {
                buffer.append('0');
            }

            buffer.append(Integer.toHexString(value));
        }

        return buffer.toString();
    }
}
