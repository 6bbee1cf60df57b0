package com.sylavel.api.config;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.sylavel.api.config";
  public static final String BUILD_TYPE = "release";
  public static final String CONFIG_VERSION = "8.4.0";
}
