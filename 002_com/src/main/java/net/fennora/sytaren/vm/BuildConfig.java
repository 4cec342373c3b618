package net.fennora.sytaren.vm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.fennora.sytaren.vm";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_COMMIT = "e62d2d5";
  public static final String VERSION_NAME = "4.3.46";
}
