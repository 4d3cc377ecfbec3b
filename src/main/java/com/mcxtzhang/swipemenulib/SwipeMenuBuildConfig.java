/*
 * Constant build metadata for a library package: a release build with debug off, no flavor,
 * version code 1 and name "1.0".
 */
package com.mcxtzhang.swipemenulib;

public final class SwipeMenuBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.mcxtzhang.swipemenulib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
