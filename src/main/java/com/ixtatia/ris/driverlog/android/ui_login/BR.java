/*
 * One int constant per bindable name, shared by every binding class of this module. InnerBrLookup
 * in DataBinderMapperImpl maps each constant back to its name, so a constant added here needs a
 * matching entry there, or convertBrIdToString returns null for it.
 */
package com.ixtatia.ris.driverlog.android.ui_login;

/**
 * Integer ids of bindable properties, used with setVariable and notifyPropertyChanged. Id 0 (_all)
 * means every property changed. Each id must stay unique within the class.
 */
public class BR {
  /**
   * The 28 values cover 0 to 27 with no gaps and no repeats. This matches the capacity of 28 given
   * to InnerBrLookup's SparseArray.
   */
  public static final int _all = 0;

  public static final int connectivityType = 19;

  public static final int error = 20;

  public static final int errorMessageApi = 9;

  public static final int errorMessageNetwork = 8;

  public static final int errorTitleApi = 10;

  public static final int errorTitleNetwork = 18;

  public static final int errorType = 7;

  public static final int expand = 11;

  public static final int expanded = 21;

  public static final int highlighted = 3;

  public static final int isEditable = 26;

  public static final int isIncompleteTrip = 25;

  public static final int item = 2;

  public static final int model = 4;

  public static final int name = 14;

  public static final int networkError = 16;

  public static final int onRetryClick = 5;

  public static final int percentage = 13;

  public static final int poi = 27;

  public static final int retryListener = 24;

  public static final int selected = 17;

  public static final int showError = 23;

  public static final int text = 15;

  public static final int trip = 22;

  public static final int tripType = 12;

  public static final int viewModel = 1;

  public static final int visible = 6;
}
