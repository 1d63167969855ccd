/*
 * Decrypts AES/CBC/PKCS5 ciphertext given as a hex string, using a key and IV taken from the UTF-8
 * bytes of caller strings, and decodes Base64 text. The public dec converts the hex with toByte,
 * then passes it to the private overload that builds the cipher.
 */
package com.lanrilor.equalizer.musicplayer.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeEncryptor {
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    /**
     * Throwing here stops the class from being instantiated, even through reflection.
     */
    private NativeEncryptor() throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    public static String dec(String data, String iv, String data2) throws Exception {
        byte[] decryptedBytes = toByte(data2);
        byte[] result = dec(data, iv.getBytes(StandardCharsets.UTF_8), decryptedBytes);
        return new String(result);
    }

    public static String decBase64(String data) {
        try {
            byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
            return new String(decodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] toByte(String hexString) {
        // An odd length drops the last hex digit; "0aff" gives two bytes, where byteValue() turns
        // 0xff (255) into -1.
        final int length = hexString.length() / 2;
        final byte[] byteArray = new byte[length];
        for (int i = 0; i < length; i++) {
            int start = i * 2;
            byteArray[i] = Integer.valueOf(hexString.substring(start, start + 2), 16).byteValue();
        }
        return byteArray;
    }

    private static byte[] dec(String data, byte[] iv, byte[] data2) throws Exception {
        // The key's UTF-8 byte length must be a valid AES size, such as 16, and the IV must be 16
        // bytes, or init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(data.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data2);
    }
}
