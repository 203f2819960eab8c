/*
 * Integer ids matched by setVariable; onFieldChange handlers react only to _all.
 */
package com.cyvitix.module.ble_huicai;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}
