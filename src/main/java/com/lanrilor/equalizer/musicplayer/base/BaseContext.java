/*
 * Holds a Context of type T, given to the constructor, in a public field.
 */
package com.lanrilor.equalizer.musicplayer.base;

import android.content.Context;

public abstract class BaseContext<T extends Context> {
    public T context;

    public BaseContext(T context) {
        this.context = context;
    }
}
