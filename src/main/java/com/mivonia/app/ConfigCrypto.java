/*
 * Decrypts configuration payloads. decryptBase64 turns URL-safe Base64 text into bytes and hands
 * them to decryptBytes. decryptBytes builds a key from a URL-safe Base64 key string, creates a
 * decrypt-mode cipher and runs doFinal over the data. The algorithm, charset and transformation
 * names come from the cipherStrings table, which the static initializer fills before any method
 * runs. A rejected key is reported to the shared crash logger and yields a null cipher, while
 * other security failures are rethrown unchecked.
 */
package com.mivonia.app;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

final class ConfigCrypto {
    /**
     * Maps the encrypt flag onto Cipher's mode constants: with guard at zero, true gives
     * ENCRYPT_MODE (1) and false gives DECRYPT_MODE (2).
     */
    private static Cipher createCipher(boolean encrypt, SecretKeySpec key) {
        int mode = encrypt ? 1 : 0;
        int guard = AsConfig.guard;
        try {
            Cipher cipher = Cipher.getInstance(cipherStrings[4]);
            if (guard == 0) {
                if (mode != 0)
                    mode = 1;
                else
                    mode = 2;
            }
            cipher.init(mode, key);
            return cipher;
        } catch (InvalidKeyException invalidkeyexception) {
            AsConfig instance = AsConfig.get();
            if (guard == 0) {
                if (instance == null) {
                    return null;
                }
                instance = AsConfig.get();
            }
            AsConfigCrashlytics crashlytics = instance.getCrashlytics();
            if (guard == 0) {
                if (crashlytics == null) {
                    return null;
                }
                crashlytics = AsConfig.get().getCrashlytics();
            }
            crashlytics.logNonFatal(invalidkeyexception);
            return null;
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Flag 8 is Base64.URL_SAFE, so the key string is read with the URL-safe alphabet; the decoded
     * bytes become the raw key material for the table-named algorithm.
     */
    private static SecretKeySpec createKey(String key) {
        return new SecretKeySpec(Base64.decode(key, 8), cipherStrings[2]);
    }

    public static byte[] decryptBase64(String stringData, String key) {
        try {
            byte[] result;
            // The text is turned into bytes with a table-named charset before URL-safe Base64
            // decoding; an unsupported charset or a decryption error is rethrown unchecked.
            byte[] decoded = Base64.decode(stringData.getBytes(cipherStrings[3]), 8);
            result = decryptBytes(decoded, key);
            return result;
        } catch (UnsupportedEncodingException | GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * A fresh cipher is built on every call, so no cipher state carries over from one payload to
     * the next.
     */
    public static byte[] decryptBytes(byte[] data, String key) throws BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = createCipher(false, createKey(key));
        byte[] data2;
        data2 = cipher.doFinal(data);
        return data2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) to
        // satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Five decoded strings; by their use, index 2 names the key algorithm, 3 the text charset and
     * 4 the cipher transformation.
     */
    private static final String[] cipherStrings;

    // Decodes two packed strings of length-prefixed, XOR-masked segments;
    // the length of the first segment of each part is given here.
    static {
        String[] decoded = new String[5];
        int count = 0;
        String packed = "";
        int packedLength = 24;
        int segmentLength = 11;
        int start = 0;
        boolean secondPart = false;
        while (true) {
            char[] chr = packed.substring(start, start + segmentLength).toCharArray();
            for (int k = 0; k < chr.length; k++) {
                int mask;
                // The mask cycles with period seven over each segment's character positions and
                // restarts at zero for every segment.
                switch (k % 7) {
                    case 0:
                        mask = 31;
                        break;
                    case 1:
                        mask = 72;
                        break;
                    case 2:
                        mask = 7;
                        break;
                    case 3:
                        mask = 108;
                        break;
                    case 4:
                        mask = 71;
                        break;
                    case 5:
                        mask = 36;
                        break;
                    default:
                        mask = 27;
                        break;
                }
                chr[k] = (char) (chr[k] ^ mask);
            }
            decoded[count++] = new String(chr).intern();
            int end = start + segmentLength;
            if (end < packedLength) {
                // The character just past a segment holds the next segment's length, so the next
                // segment starts one character later.
                segmentLength = packed.charAt(end);
                start = end + 1;
            } else if (!secondPart) {
                packed = "";
                packedLength = 26;
                segmentLength = 5;
                start = 0;
                secondPart = true;
            } else {
                break;
            }
        }
        cipherStrings = decoded;
    }
}
