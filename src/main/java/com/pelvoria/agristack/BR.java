package com.pelvoria.agristack;

/**
 * Ids of the variables that data binding layouts can reference.
 */
public class BR {
  /**
   * Id 0 is kept for a change that touches every variable; the other ids run from 1 in the order
   * they are listed here.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int seasonData = 2;
}
