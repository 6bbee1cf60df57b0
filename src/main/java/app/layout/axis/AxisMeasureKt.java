/*
 * Returns an item's size along the scroll direction or across it: Vertical orientation reads one
 * pair of accessors, and any other orientation reads the other pair.
 */
package app.layout.axis;

import androidx.compose.foundation.gestures.Orientation;

import x.k_2;

import x2.n_2;
import x2.r_2;

public abstract class AxisMeasureKt {
    public static final int mainAxisSize(k_2 item, Orientation orientation) {
        return orientation == Orientation.Vertical ? n_2.k(item.m()) : n_2.j(item.m());
    }

    public static final int crossAxisSize(k_2 item, Orientation orientation) {
        return orientation == Orientation.Vertical ? r_2.f(item.a()) : r_2.g(item.a());
    }
}
