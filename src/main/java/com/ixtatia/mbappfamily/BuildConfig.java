package com.ixtatia.mbappfamily;

public final class BuildConfig {
  public static final boolean DEBUG=false;

  public static final String LIBRARY_PACKAGE_NAME="com.ixtatia.mbappfamily";

  public static final String BUILD_TYPE = "release";

  public static final Boolean ALWAYS_SHOW_TRANSACTIONS=false;

  public static final Boolean LOG_REQUEST_BODY=ALWAYS_SHOW_TRANSACTIONS;

  public static final Boolean USE_CERTIFICATE_PINNING=LOG_REQUEST_BODY;

  public static final String SDK_LINKS_SCHEME="rissdk";

  public static final String PATH_ACCOUNT_LINKAGE="/accountlinkage";

  public static final String KEYCLOAK_CLIENT_ID="app";

  public static final String OAUTH_CLIENT_ID_PROD="OAUTH_CLIENT_ID_PROD_PLACEHOLDER";

  public static final String OAUTH_CLIENT_ID_NONPROD="OAUTH_CLIENT_ID_NONPROD_PLACEHOLDER";

  public static final String OAUTH_CLIENT_ID_CN_NONPROD="OAUTH_CLIENT_ID_CN_NONPROD_PLACEHOLDER";

  public static final String OAUTH_CLIENT_ID_CN_PROD="OAUTH_CLIENT_ID_CN_PROD_PLACEHOLDER";

  public static final String JUMIO_API_TOKEN="JUMIO_API_TOKEN_PLACEHOLDER";

  public static final String JUMIO_API_SECRET="JUMIO_API_SECRET_PLACEHOLDER";

  public static final String RIS_SDK_VERSION="2.36.2";

  public static final String IMAGE_PROVIDER_AUTHORITY_SUFFIX="com.ixtatia.mbappfamily.imageprovider";

  public static final String AGREEMENTS_PROVIDER_AUTHORITY_SUFFIX="com.ixtatia.mbingresskit.provider";

  public static final String LD_API_KEY_DEV="LD_API_KEY_DEV_PLACEHOLDER";

  public static final String LD_API_KEY_PROD="LD_API_KEY_PROD_PLACEHOLDER";

  public static final String TEST_EMAIL="null";
}
