package com.android.ble;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.android.ble";
  public static final String BUILD_TYPE = "release_local";
  public static final boolean LOG_DEBUG = DEBUG;
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "0.0.2";
}
