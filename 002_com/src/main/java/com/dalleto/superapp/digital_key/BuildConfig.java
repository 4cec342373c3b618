package com.dalleto.superapp.digital_key;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "null";

  public static final String LIBRARY_PACKAGE_NAME = "com.dalleto.superapp.digital_key";

  public static final String BUILD_TYPE = "release";

  public static final boolean DK_TEST = false;

  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";

  public static final String WEIXIN_SECRET = "YOUR_WEIXIN_SECRET";

  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
}
