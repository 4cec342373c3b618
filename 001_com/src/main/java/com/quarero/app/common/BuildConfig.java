package com.quarero.app.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean ISDEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quarero.app.common";
  public static final String BUILD_TYPE = "release";
  public static final String PRIVACY_AGREEMENTS = "https://portal.example/pdf/privacy-PK.html";
  public static final String URL_USER_SERVICES = "https://portal.example/pdf/protocol-PK.html";
  public static final String APPCOMPANY = "004";
  public static final String channelID = "2";
  public static final String APPNAME = "";
}
