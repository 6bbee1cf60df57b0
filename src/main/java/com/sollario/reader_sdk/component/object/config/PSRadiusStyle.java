/*
 * Serializable holder for four per-corner int radii, each 0 until assigned.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSRadiusStyle implements Serializable {
    public int topLeft;
    public int topRight;
    public int bottomLeft;
    public int bottomRight;

}
