package com.ixtatia.ris.driverlog.android.fw_network_base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtatia.ris.driverlog.android.fw_network_base";
  @Deprecated
  public static final String APPLICATION_ID = "com.ixtatia.ris.driverlog.android.fw_network_base";
  public static final String BUILD_TYPE = "appstore";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";

  public static final Boolean IS_DEBUG = false;
}
