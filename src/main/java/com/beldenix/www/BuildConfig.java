package com.beldenix.www;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.beldenix.www";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.3.7";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_BUGLY = false;
  public static final boolean USE_CANARY = false;
}
