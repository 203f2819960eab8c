/*
 * Binding-variable ids 0 to 4, numbered the same as the test module's.
 */
package com.cyvitix.module.user;

public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int model = 2;
  public static final int viewModel = 3;
  public static final int vm = 4;
}
