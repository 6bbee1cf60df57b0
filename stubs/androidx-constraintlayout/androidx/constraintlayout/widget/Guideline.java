// Stand-in for androidx.constraintlayout.widget.Guideline: an invisible anchor view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = margin;
        lp.topMargin = margin;
        setLayoutParams(lp);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.horizontalBias = ratio;
        lp.verticalBias = ratio;
        setLayoutParams(lp);
    }
}
