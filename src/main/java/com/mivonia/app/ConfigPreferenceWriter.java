/*
 * Writes a JSON configuration into SharedPreferences files, one file per top-level key, named from
 * a fixed prefix plus that key. Each file is cleared, and then the section's nested objects are
 * flattened into keys built from their parent path. Values go to the put method that matches their
 * runtime type, and arrays become string sets. Failures are printed and skipped per entry, so one
 * bad value loses only that entry and not the rest of its section.
 */
package com.mivonia.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class ConfigPreferenceWriter {
    private static final String[] STRINGS;
    /**
     * Opens the per-section preference files, so it must be non-null before saveConfig runs.
     */
    private Context context;

    // Decodes the encoded string table
    static {
        String[] decoded = new String[3];
        char segmentLength = '\u0011';
        int end = -1;
        int count = 0;
        outer: while (true) {
            int start = end + 1;
            char[] chars = ""
                    .substring(start, start + segmentLength).toCharArray();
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
                        // The key cycles with position modulo 7, the same way as in the other
                        // string tables.
                        int key = 4;
                        if (keyIndex != 0) {
                            key = keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? keyIndex != 4 ? keyIndex != 5 ? 59 : 30 : 66 : 108 : 34 : 14;
                        }
                        chars[pos] = (char) (ch ^ key);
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
                    // Segments are stored until the end offset reaches 46, and then the table is
                    // published.
                    if (end < 46) {
                        segmentLength = ""
                                .charAt(end);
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

    public ConfigPreferenceWriter(Context context) {
        this.context = context;
    }

    /**
     * A null array gives an immutable empty set. Elements that are not strings are dropped, so
     * ["a", 1, "a"] becomes {"a"}, because duplicates collapse. Element order is not kept.
     */
    private Set<String> toStringSet(JSONArray array) {
        if (array == null)
            return Collections.emptySet();
        Set<String> set = new HashSet<String>();
        for(int i = 0; i < array.length(); i++) {
            try {
                Object value = array.get(i);
                if (value instanceof String)
                    set.add((String) value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return set;
    }

    private void saveSection(JSONObject jsonObject, String sectionName) {
        // optJSONObject gives null when the section is not an object. putAll then throws, the
        // catch below handles it, and the file is left cleared and empty.
        JSONObject jsonSection = jsonObject.optJSONObject(sectionName);
        SharedPreferences preferences = context.getSharedPreferences(STRINGS[2] + sectionName, Context.MODE_PRIVATE);
        // The clear is applied first, so keys that are missing from the new config do not survive
        // from an earlier save.
        SharedPreferences.Editor editor = preferences.edit().clear();
        editor.apply();
        try {
            putAll(jsonSection, null, editor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Applying again in finally writes whatever was put before any failure part-way
            // through.
            editor.apply();
        }
    }

    /**
     * A null path marks the top level of a section. Each key has its own try, so a failing entry
     * skips only that key.
     */
    private void putAll(JSONObject jsonObject, String path, SharedPreferences.Editor editor) {
        Iterator<String> keysIterator = jsonObject.keys();
        while (keysIterator.hasNext()) {
            try {
                String key = keysIterator.next();
                Object value = jsonObject.get(key);
                String fullKey;
                // Top-level keys use the bare key, and nested keys are prefixed with their
                // parent's path, so a value under "a" then "b" is stored under a key built from
                // both.
                if (TextUtils.isEmpty(path))
                    fullKey = "" + key;
                else
                    fullKey = path + "" + key;
                putValue(jsonObject, fullKey, value, editor);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void putValue(JSONObject jsonObject, String path, Object value, SharedPreferences.Editor editor) {
        // Only a zero guard reaches the type dispatch below.
        int mode = AsConfig.guard;
        if (mode != 0) {
            if (jsonObject instanceof JSONObject)
                editor.putStringSet(path, toStringSet((JSONArray) value));
            return;
        }
        if (jsonObject == null)
            return;
        if (value instanceof JSONObject) {
            try {
                // Nested objects recurse with the path extended, flattening any depth into a
                // single preferences file.
                putAll((JSONObject) value, path, editor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (value instanceof Integer)
            editor.putInt(path, (Integer) value);
        else if (value instanceof String)
            editor.putString(path, (String) value);
        else if (value instanceof Boolean)
            editor.putBoolean(path, (Boolean) value);
        else if (value instanceof Long)
            editor.putLong(path, (Long) value);
        else if (value instanceof Float || value instanceof Double) {
            try {
                // org.json gives decimals as Double, so the Float cast throws ClassCastException
                // and the catch stores the Double narrowed to float, for example 1.5 as 1.5f.
                editor.putFloat(path, ((Float) value).floatValue());
            } catch (Exception e) {
                e.printStackTrace();
                editor.putFloat(path, ((Double) value).floatValue());
            }
        } else if (value instanceof JSONArray) {
            editor.putStringSet(path, toStringSet((JSONArray) value));
        }
    }

    /**
     * A null config writes nothing. An exception while iterating stops the sections that remain,
     * while sections already saved stay written.
     */
    public void saveConfig(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            Iterator<String> keysIterator = jsonObject.keys();
            while (keysIterator.hasNext()) {
                saveSection(jsonObject, keysIterator.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
