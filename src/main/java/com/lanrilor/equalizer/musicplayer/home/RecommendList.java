/*
 * Empty class with no fields or methods, holding no state.
 */
package com.lanrilor.equalizer.musicplayer.home;

public class RecommendList {
}
