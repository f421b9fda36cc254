/*
 * Gives this module the same property ids as the interactor and presentation tables, listed here
 * in numeric order. The archive bindings read BR.viewModel and BR._all from this class.
 */
package com.ixtatia.ris.driverlog.android.ui_archive;

public class BR {
  public static final int _all;

  public static final int item = 2;

  public static final int highlighted = 3;

  public static final int model = 4;

  public static final int onRetryClick = 5;

  public static final int visible = 6;

  public static final int errorType = 7;

  public static final int errorMessageNetwork = 8;

  public static final int errorMessageApi = 9;

  public static final int errorTitleApi = 10;

  public static final int expand = 11;

  public static final int tripType = 12;

  public static final int percentage = 13;

  public static final int name = 14;

  public static final int text = 15;

  public static final int networkError = 16;

  public static final int selected = 17;

  public static final int errorTitleNetwork = 18;

  public static final int connectivityType = 19;

  public static final int error = 20;

  public static final int expanded = 21;

  public static final int showError = 23;

  public static final int retryListener = 24;

  public static final int isIncompleteTrip = 25;

  public static final int isEditable = 26;

  public static final int poi = 27;

  public static final int trip;

  public static final int viewModel;

  static {
    // _all, trip and viewModel get their values in this static block, not at declaration, so they
    // are not compile-time constants. Other classes therefore read them from this class at run
    // time instead of copying the number in.
    _all = 0;

    trip = 22;

    viewModel = 1;
  }
}
