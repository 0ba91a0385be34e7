/*
 * Holds the numeric ids of the binding variables used by this module's bindings.
 */
package com.common.withdrawpage;

public class BR {
  public static final int CLICK;

  public static final int ALL;

  static {
    CLICK = 2;
    ALL = 0;
  }
}
