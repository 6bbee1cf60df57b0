/*
 * Shared colours, corner radius, column count and an exists flag for a view, all defaulting to
 * false or 0.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSConfigGenericViewSettings implements Serializable {
    public boolean exists;
    public int     bkgCornerRadius;
    public int     textColor;
    public int     selectionColour;
    public int     buttonColor;
    public int     buttonTextColor;
    public int     backgroundColor;
    public int     columns;
}
