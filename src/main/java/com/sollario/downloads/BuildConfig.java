package com.sollario.downloads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.sollario.downloads";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "external";
}
