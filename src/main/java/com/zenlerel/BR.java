/*
 * Fixed int ids that data binding uses for bindable properties and layout variables; _all, 0,
 * signals that every property changed.
 */
package com.zenlerel;

public class BR {
  public static final int _all = 0;

  public static final int agreement = 1;

  public static final int clickListener = 2;

  public static final int dialog = 3;

  public static final int employeeClickListener = 4;

  public static final int isLoggedIn = 5;

  public static final int item = 6;

  public static final int itemClickListener = 7;

  public static final int vendorClickListener = 8;

  public static final int viewModel = 9;
}
