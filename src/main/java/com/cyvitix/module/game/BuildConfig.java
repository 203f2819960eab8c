package com.cyvitix.module.game;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvitix.module.game";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2024-10-09 10:11";
}
