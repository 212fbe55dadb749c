package com.quanelia.brashout;

/**
 * Ids of the layout variables, the ones DataBinderMapperImpl names.
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutUsVmodel = 1;

  public static final int contactUsVmodel = 2;

  public static final int loginVariable = 3;
}
