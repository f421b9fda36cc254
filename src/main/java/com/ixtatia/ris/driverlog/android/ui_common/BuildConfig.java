package com.ixtatia.ris.driverlog.android.ui_common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtatia.ris.driverlog.android.ui_common";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.ixtatia.ris.driverlog.android.ui_common";
  public static final String BUILD_TYPE = "appstore";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String HERE_APP_ACTION_NAME = "com.ixtatia.ris.driverlog.ece.android.MapService";
  public static final Boolean IS_DEBUG = false;
}
