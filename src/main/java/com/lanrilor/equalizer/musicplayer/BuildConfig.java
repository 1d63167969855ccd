package com.lanrilor.equalizer.musicplayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vbooster.lanrilor.bassbooster.sound.enhancer.equalizer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "v_Official_";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "1.5.5";
  public static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
  public static final boolean DEBUG_MODE = false;
  public static final boolean ENABLE_FORCE_UPDATE = true;
  public static final String ADMOB_OPEN_APP_ID = "ca-app-pub-0000000000000000~";
}
