package com.norvarix.shortcutmanager;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_shortcut_manager_item_add = 2131231433;
  }

  public static final class id {
    public static final int iv_add = 2131362440;

    public static final int iv_icon = 2131362476;

    public static final int tv_name = 2131363299;
  }

  public static final class layout {
    public static final int layout_shortcut_manager_item = 2131558601;
  }

  public static final class string {
    public static final int app_name = 2131951758;
  }
}
