/*
 * Declares one public int constant, _all, fixed at zero, for other code.
 */
package com.sollalor.flash.alert;

public class BR {
  public static final int _all = 0;
}
