package com.ixtatia.ris.driverlog.android.ui_navigation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  @Deprecated
  public static final String APPLICATION_ID = "com.ixtatia.ris.driverlog.android.ui_navigation";

  public static final String BUILD_TYPE = "appstore";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";

  public static final String LIBRARY_PACKAGE_NAME = "com.ixtatia.ris.driverlog.android.ui_navigation";

  public static final Boolean IS_DEBUG = false;

  public BuildConfig() {
  }
}
