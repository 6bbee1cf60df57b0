// Stand-in for Material Components' CornerFamily (Material's AAR is not usable here): the corner kinds a
// ShapeAppearanceModel takes. Only the members the project calls.
package com.google.android.material.shape;

public final class CornerFamily {
    public static final int ROUNDED = 0;
    public static final int CUT = 1;

    private CornerFamily() {
    }
}
