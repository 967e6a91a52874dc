/*
 * Declares a constant-only holder class with a single integer field.
 */
package com.priridex.col.opmcobra;

public class BR {
  public static final int _all = 0;
}
