/*
 * Saves SharedPreferences edits through a reflective call to apply() when Editor has that method,
 * and through commit() otherwise.
 */
package com.lib.volume.boostcommon.equalizer;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPreferencesCompat {
    /**
     * Looked up once when the class loads; null when Editor has no apply method.
     */
    public static final Method applyMethod = findApplyMethod();

    /**
     * Applies the editor through {@code apply()} when available, otherwise commits it.
     *
     * @param editor SharedPreferences.Editor
     */
    public static void apply(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException | IllegalAccessException unused) {
            }
        }
        // Reached when apply is missing or its call throws; commit writes synchronously.
        editor.commit();
    }

    public static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }
}
