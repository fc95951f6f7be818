package com.jalratia.boxxble;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalratia.boxxble";
  public static final String BUILD_TYPE = "debug";
}
