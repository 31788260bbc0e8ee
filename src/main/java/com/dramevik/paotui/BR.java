/*
 * Constants that bindings pass to setVariable and notifyPropertyChanged to name a layout variable.
 */
package com.dramevik.paotui;

/**
 * Ids of the binding variables (the names the layouts declare), numbered alphabetically after
 * _all = 0, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  /**
   * onFieldChange accepts fieldId _all as a change of a whole observed value.
   */
  public static final int _all = 0;

  public static final int context = 1;

  public static final int dateFormat = 2;

  public static final int feeDetail = 3;

  public static final int loginParam = 4;

  public static final int model = 5;

  public static final int order = 6;

  public static final int tabIndex = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;
}
