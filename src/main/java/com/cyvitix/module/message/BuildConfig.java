package com.cyvitix.module.message;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvitix.module.message";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2024-10-09 10:11";
}
