package net.fennora.sytaren.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "0.0.7";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_HASH = "7619ed4";
  public static final String LIBRARY_PACKAGE_NAME = "net.fennora.sytaren.weather";
}
