/*
 * Fixed integer ids that data binding uses for bindable property names, with _all as zero.
 */
package com.obroria.billing.library;

public class BR {
  public static final int _all = 0;

  public static final int gameViewModel = 1;

  public static final int isCheck = 2;

  public static final int position = 3;

  public static final int themeInfo = 4;

  public static final int themeOnClick = 5;
}
