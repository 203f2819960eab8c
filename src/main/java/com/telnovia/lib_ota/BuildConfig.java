package com.telnovia.lib_ota;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String BUILD_TIME = "2024-10-09 10:11";

  public static final String LIBRARY_PACKAGE_NAME = "com.telnovia.lib_ota";
}
