/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.beldenix.www;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.beldenix.www.permission.JPUSH_MESSAGE";
  }
}
