/*
 * Lists four alignment edges, each with a +1 or -1 direction sign.
 */
package com.lanrilor.equalizer.musicplayer.view;

public enum Align {
    LEFT(1),
    RIGHT(-1),
    TOP(1),
    BOTTOM(-1);

    public int direction;

    Align(int direction) {
        this.direction = direction;
    }
}
