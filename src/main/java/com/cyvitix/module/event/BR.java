package com.cyvitix.module.event;

/**
 * Constant ids 0 to 4, one per name, with _all fixed at 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}
