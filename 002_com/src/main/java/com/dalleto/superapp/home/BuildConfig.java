package com.dalleto.superapp.home;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.dalleto.superapp.home";
  public static final String BUILD_TYPE = "release";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
  public static final String WEIXIN_SECRET = "YOUR_WEIXIN_SECRET";
  public static final String VERSION_NAME = "null";
  public static final boolean DK_TEST = false;
}
