// Stand-in for Material Components' MaterialColors (Material's AAR is not usable here): a colour attribute of a view's
// theme. Only the members the project calls.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    private MaterialColors() {
    }

    /** The colour the view's theme gives the attribute; throws when the theme has none, as Material does. */
    public static int getColor(View view, int colorAttributeResId) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(colorAttributeResId, value, true)) {
            throw new IllegalArgumentException("The view's theme has no colour for attribute " + colorAttributeResId);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
