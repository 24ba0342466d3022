package velnevio.com.switchScan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "velnevio.com.switchScan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "produccion";
  public static final int VERSION_CODE = 12500;
  public static final String VERSION_NAME = "1.2.5";
  public static final String GIT_SHA = "fa24d1e";
  public static final String BUILD_TIME = "2018-11-15T08:58Z";
}
