/*
 * A FIFA$Item created with a null first argument and fixed numeric ones.
 */
package com.sylavel.handset.fragment;

public final class PlaceholderItem extends FIFA$Item {
    public PlaceholderItem() {
        super(null, 0, 0, 0, 0, 0, 0, 127, null);
    }
}
