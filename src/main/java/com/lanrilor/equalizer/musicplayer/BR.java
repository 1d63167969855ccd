/*
 * Gives each binding variable name a fixed int id, 0 through 5, which InnerBrLookup mirrors as
 * strings.
 */
package com.lanrilor.equalizer.musicplayer;

public class BR {
  public static final int _all = 0;

  public static final int gameViewModel = 1;

  public static final int isCheck = 2;

  public static final int position = 3;

  public static final int themeInfo = 4;

  public static final int themeOnClick = 5;
}
