/*
 * Reads a cached JSON configuration string from the cache's SharedPreferences and hands it to a
 * RxJava Single subscriber as a JSONObject. The lookup key and the error message come from a
 * string table built once in the static block. Each subscription reads the preference again, so it
 * sees the value as stored at that moment.
 */
package com.mivonia.app;

import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import org.json.JSONObject;

class CachedConfigSubscriber implements SingleOnSubscribe<JSONObject> {
    /**
     * Filled once by the static block: index 1 is the preference key that is read, and index 0 is
     * the message for the empty-config error.
     */
    private static final String[] STRINGS;
    /**
     * Supplies the SharedPreferences that each subscription reads.
     */
    final AsConfigCache cache;

    // Decodes the encoded string table
    static {
        String[] decoded = new String[2];
        // Length of the first segment; each later length is read as the character at the previous
        // segment's end offset.
        char segmentLength = '\u0013';
        int end = -1;
        int count = 0;
        outer: while (true) {
            int start = end + 1;
            char[] chars = "".substring(start, start + segmentLength)
                    .toCharArray();
            int length = chars.length;
            int pos = 0;
            int decode;
            if (length <= 1) {
                decode = 1;
            } else {
                decode = 0;
            }
            while (true) {
                if (decode != 0) {
                    int next = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keyIndex = next % 7;
                        // The XOR key cycles by position modulo 7, so position 7 reuses the key of
                        // position 0.
                        chars[pos] = (char) (ch ^ (keyIndex != 0
                                ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? keyIndex != 4 ? keyIndex != 5 ? 25 : 93 : 102 : 31 : 9 : 84 : 85));
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    decode = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    int nextCount = count + 1;
                    decoded[count] = value;
                    end = start + segmentLength;
                    // Segments are stored in order until the end offset reaches 35; then the
                    // finished table is published to STRINGS.
                    if (end < 35) {
                        segmentLength = "".charAt(end);
                        count = nextCount;
                        break;
                    }
                    STRINGS = decoded;
                    break outer;
                }
                decode = 1;
            }
        }
    }

    public CachedConfigSubscriber(AsConfigCache cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(SingleEmitter<JSONObject> emitter) throws Exception {
        // The type lookup and emission below run only while the guard is zero.
        int mode = AsConfig.guard;
        SharedPreferences preferences = cache.prefs;
        // A missing key and an empty stored value both come back as "", and TextUtils.isEmpty
        // treats them alike, so both end in onError. Malformed JSON makes the JSONObject
        // constructor throw, and RxJava routes exceptions thrown from subscribe to the error path.
        String config = preferences.getString(STRINGS[1], "");
        if (mode == 0) {
            if (!TextUtils.isEmpty(config))
                emitter.onSuccess(new JSONObject(config));
            else
                emitter.onError(new NullPointerException(STRINGS[0]));
        }
    }
}
