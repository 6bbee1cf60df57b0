// Stand-in for Material's com.google.android.material.progressindicator.LinearProgressIndicator:
// a horizontal ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * Only the first colour is used here; Material cycles through all of them in indeterminate
     * mode.
     */
    public void setIndicatorColor(int... indicatorColors) {
        if (indicatorColors.length > 0) {
            setProgressTintList(android.content.res.ColorStateList.valueOf(indicatorColors[0]));
        }
    }

}
