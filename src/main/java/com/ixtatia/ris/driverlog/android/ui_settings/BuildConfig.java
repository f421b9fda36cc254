package com.ixtatia.ris.driverlog.android.ui_settings;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ixtatia.ris.driverlog.android.ui_settings";
  public static final String BUILD_TYPE = "appstore";
  public static final Boolean IS_DEBUG = false;
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtatia.ris.driverlog.android.ui_settings";
}
