package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Marks a keyline paragraph: a vertical rule drawn down its leading edge, with the text indented
 * past it.
 */
public class KeylineSpan implements LeadingMarginSpan {
    private static final int RULE_WIDTH = 6;
    private static final int GAP = 24;

    @Override
    public int getLeadingMargin(boolean first) {
        return RULE_WIDTH + GAP;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        c.drawRect(x, top, x + dir * RULE_WIDTH, bottom, p);
        p.setStyle(style);
    }
}
