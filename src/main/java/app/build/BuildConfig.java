package app.build;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.lt_watch";
  public static final String BUILD_TYPE = "release_local";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "0.0.2";
}
