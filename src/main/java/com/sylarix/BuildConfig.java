/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.sylarix;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
