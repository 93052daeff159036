/*
 * Holds fixed build metadata as compile-time constants, including the version fields and a debug
 * flag set to false.
 */
package app.ads.codec;

public final class AppConstants {
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.5.9";
  public static final boolean DEBUG = false;
}
