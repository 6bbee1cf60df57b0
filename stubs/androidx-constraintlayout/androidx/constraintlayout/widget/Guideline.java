// Stand-in for androidx.constraintlayout.widget.Guideline: an invisible, sizeless anchor view; a vertical one (the
// default) places its x, a horizontal one its y, at its layout_constraintGuide_percent of the parent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    /** android:orientation, as LinearLayout's: 0 horizontal, 1 vertical. */
    private final int orientation;

    public Guideline(Context context) {
        super(context);
        setVisibility(INVISIBLE);
        orientation = 1;
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        orientation = attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 1);
    }

    boolean isVertical() {
        return orientation == 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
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
        lp.guidePercent = ratio;
        setLayoutParams(lp);
    }
}
