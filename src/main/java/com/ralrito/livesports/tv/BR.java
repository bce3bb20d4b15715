/*
 * The constants match BR_NAMES in the app's mapper by index; 0, _all, stands for every variable.
 */
package com.ralrito.livesports.tv;

/**
 * Ids of the layouts' binding variables, as the data-binding compiler numbers them (alphabetical,
 * after _all).
 */
public class BR {
    public static final int _all = 0;

    public static final int channel = 1;

    public static final int item = 2;

    public static final int skuRowData = 3;
}
