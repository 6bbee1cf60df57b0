// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (not served as a jar). It reads the
// layout_constraint{Left,Start,Right,End,Top,Bottom}_to*Of, *_bias, DimensionRatio and 0dp
// ("match constraint") attributes of its children and places each child between its anchors
// (the parent or a sibling placed before it), centred by the bias; unconstrained sides fall back
// to the parent's start/top. A 0dp side with layout_constraintDimensionRatio follows the other side; two
// children tied to each other form a chain.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Solved child bounds, in this layout's coordinates, for each axis: [start, end]. */
    private int[][] solveAxis(boolean horizontal, int size) {
        int n = getChildCount();
        int[][] bounds = new int[n][];
        int padStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int padEnd = size - (horizontal ? getPaddingRight() : getPaddingBottom());
        boolean progress = true;
        int remaining = n;
        while (remaining > 0 && progress) {
            progress = false;
            for (int i = 0; i < n; i++) {
                if (bounds[i] != null) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child instanceof Guideline && lp.guidePercent >= 0 && ((Guideline) child).isVertical() == horizontal) {
                    int p = padStart + Math.round((padEnd - padStart) * lp.guidePercent);
                    bounds[i] = new int[] {p, p};
                    remaining--;
                    progress = true;
                    continue;
                }
                int[] s = held(horizontal ? lp.startAnchor() : lp.topAnchor());
                int[] e = held(horizontal ? lp.endAnchor() : lp.bottomAnchor());
                Integer startPos = anchorPosition(s, bounds, padStart, padEnd);
                Integer endPos = anchorPosition(e, bounds, padStart, padEnd);
                if ((s != null && startPos == null) || (e != null && endPos == null)) {
                    continue;
                }
                if (child.getVisibility() == GONE) {
                    // A gone child is a point where its anchors place it, so siblings anchored to it
                    // stay where it was.
                    float goneBias = horizontal ? lp.horizontalBias : lp.verticalBias;
                    int p = startPos != null && endPos != null ? startPos + Math.round((endPos - startPos) * goneBias)
                            : startPos != null ? startPos : endPos != null ? endPos : padStart;
                    bounds[i] = new int[] {p, p};
                    remaining--;
                    progress = true;
                    continue;
                }
                int marginStart = horizontal ? lp.leftMargin : lp.topMargin;
                int marginEnd = horizontal ? lp.rightMargin : lp.bottomMargin;
                int measured = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int dim = horizontal ? lp.width : lp.height;
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                int a;
                int b;
                if (startPos != null && endPos != null) {
                    int from = startPos + marginStart;
                    int to = endPos - marginEnd;
                    if (dim == 0 || dim == LayoutParams.MATCH_PARENT) {
                        a = from;
                        b = Math.max(from, to);
                    } else {
                        a = from + Math.round((to - from - measured) * bias);
                        b = a + measured;
                    }
                } else if (startPos != null) {
                    a = startPos + marginStart;
                    b = a + (dim == LayoutParams.MATCH_PARENT ? padEnd - a : measured);
                } else if (endPos != null) {
                    b = endPos - marginEnd;
                    a = b - measured;
                } else {
                    // an unconstrained side takes no margin (ConstraintLayout applies margins to constraints)
                    a = padStart + (dim == LayoutParams.MATCH_PARENT ? marginStart : 0);
                    b = a + (dim == LayoutParams.MATCH_PARENT ? padEnd - a - marginEnd : measured);
                }
                bounds[i] = new int[] {a, b};
                remaining--;
                progress = true;
            }
            if (!progress && remaining > 0 && chain(horizontal, bounds, padStart, padEnd)) {
                remaining -= 2;
                progress = true;
            }
        }
        for (int i = 0; i < n; i++) {
            if (bounds[i] == null) {
                View child = getChildAt(i);
                int m = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                bounds[i] = new int[] {padStart, padStart + m};
            }
        }
        return bounds;
    }

    /**
     * Two children tied to each other (the first's end to the second's start and back) between placed anchors: a
     * chain. Its 0dp members share the room that the others leave; without one, the room is spread around them.
     */
    private boolean chain(boolean horizontal, int[][] bounds, int padStart, int padEnd) {
        // Only two-view chains are found here, so a chain of three or more views stays unsolved
        // and falls back to the parent's top or start. The library chains any number of views and
        // also reads chain styles and weights, which this stub ignores.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams la = (LayoutParams) getChildAt(i).getLayoutParams();
            int[] tie = held(horizontal ? la.endAnchor() : la.bottomAnchor());
            for (int j = 0; j < getChildCount(); j++) {
                if (bounds[i] != null || bounds[j] != null || tie == null || tie[1] != 0 || getChildAt(j).getId() != tie[0]) {
                    continue;
                }
                LayoutParams lb = (LayoutParams) getChildAt(j).getLayoutParams();
                int[] back = held(horizontal ? lb.startAnchor() : lb.topAnchor());
                Integer from = anchorPosition(held(horizontal ? la.startAnchor() : la.topAnchor()), bounds, padStart, padEnd);
                Integer to = anchorPosition(held(horizontal ? lb.endAnchor() : lb.bottomAnchor()), bounds, padStart, padEnd);
                if (back == null || back[0] != getChildAt(i).getId() || back[1] != 1 || from == null || to == null) {
                    continue;
                }
                boolean zeroA = (horizontal ? la.width : la.height) == 0;
                boolean zeroB = (horizontal ? lb.width : lb.height) == 0;
                int sizeA = horizontal ? getChildAt(i).getMeasuredWidth() : getChildAt(i).getMeasuredHeight();
                int sizeB = horizontal ? getChildAt(j).getMeasuredWidth() : getChildAt(j).getMeasuredHeight();
                int free = Math.max(0, to - from - (horizontal ? la.leftMargin + la.rightMargin + lb.leftMargin + lb.rightMargin
                        : la.topMargin + la.bottomMargin + lb.topMargin + lb.bottomMargin) - (zeroA ? 0 : sizeA) - (zeroB ? 0 : sizeB));
                int gap = zeroA || zeroB ? 0 : free / 3;
                int share = zeroA && zeroB ? free / 2 : free;
                int a = from + (horizontal ? la.leftMargin : la.topMargin) + gap;
                bounds[i] = new int[] {a, a + (zeroA ? share : sizeA)};
                int b = bounds[i][1] + (horizontal ? la.rightMargin + lb.leftMargin : la.bottomMargin + lb.topMargin) + gap;
                bounds[j] = new int[] {b, b + (zeroB ? share : sizeB)};
                return true;
            }
        }
        return false;
    }

    /**
     * The anchor, or null where it names a view that is neither this layout (its own id stands for the parent)
     * nor one of its children: ConstraintLayout drops that constraint.
     */
    private int[] held(int[] anchor) {
        if (anchor == null || anchor[0] == LayoutParams.PARENT_ID || anchor[0] == getId()) {
            return anchor;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == anchor[0]) {
                return anchor;
            }
        }
        return null;
    }

    /** anchor = {view id or PARENT_ID, 0 for its start side / 1 for its end side}, as held() keeps it. */
    private Integer anchorPosition(int[] anchor, int[][] bounds, int padStart, int padEnd) {
        if (anchor == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == anchor[0]) {
                return bounds[i] == null ? null : bounds[i][anchor[1]];
            }
        }
        return anchor[1] == 0 ? padStart : padEnd;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int innerWidth = Math.max(0, widthSize - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, heightSize - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(lp.width, innerWidth - lp.leftMargin - lp.rightMargin, widthMode),
                    childSpec(lp.height, innerHeight - lp.topMargin - lp.bottomMargin, heightMode));
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : extent(true) + getPaddingRight();
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : extent(false) + getPaddingBottom();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        // 0dp children take the room between their anchors: measure them again at that size.
        int[][] h = solveAxis(true, width);
        int[][] v = solveAxis(false, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (lp.width == 0 || lp.height == 0)) {
                int w = lp.width == 0 ? Math.max(0, h[i][1] - h[i][0]) : child.getMeasuredWidth();
                int hh = lp.height == 0 ? Math.max(0, v[i][1] - v[i][0]) : child.getMeasuredHeight();
                float ratio = ratio(lp.dimensionRatio);
                boolean heightFromRatio = false;
                if (ratio > 0) {
                    // one side follows the other by the ratio (width / height)
                    if (lp.height == 0 && (lp.width != 0 || hh == 0)) {
                        hh = Math.round(w / ratio);
                        heightFromRatio = true;
                    } else if (lp.width == 0) {
                        w = Math.round(hh * ratio);
                    }
                }
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        lp.height == 0 || heightFromRatio ? MeasureSpec.makeMeasureSpec(hh, MeasureSpec.EXACTLY)
                                : childSpec(lp.height, innerHeight, heightMode));
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = extent(false) + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    private int extent(boolean horizontal) {
        int[][] bounds = solveAxis(horizontal, horizontal ? getPaddingLeft() : getPaddingTop());
        int max = horizontal ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (getChildAt(i).getVisibility() != GONE) {
                max = Math.max(max, bounds[i][1] + (horizontal ? lp.rightMargin : lp.bottomMargin));
                int m = horizontal ? getChildAt(i).getMeasuredWidth() : getChildAt(i).getMeasuredHeight();
                max = Math.max(max, (horizontal ? getPaddingLeft() : getPaddingTop()) + m);
            }
        }
        return max;
    }

    /** "16:9", "W,16:9" or "1.5": width over height, or 0 when unset or unreadable. */
    private static float ratio(String dimensionRatio) {
        if (dimensionRatio == null || dimensionRatio.isEmpty()) {
            return 0;
        }
        // The W or H before the comma is dropped, so which side follows the ratio depends only on
        // which sides are 0dp. In the library, that letter chooses the side.
        String value = dimensionRatio.contains(",") ? dimensionRatio.substring(dimensionRatio.indexOf(',') + 1) : dimensionRatio;
        try {
            int colon = value.indexOf(':');
            if (colon < 0) {
                return Float.parseFloat(value.trim());
            }
            float width = Float.parseFloat(value.substring(0, colon).trim());
            float height = Float.parseFloat(value.substring(colon + 1).trim());
            return width > 0 && height > 0 ? width / height : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int childSpec(int dim, int available, int parentMode) {
        if (dim > 0) {
            return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (dim == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[][] h = solveAxis(true, r - l);
        int[][] v = solveAxis(false, b - t);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(h[i][0], v[i][0], h[i][0] + child.getMeasuredWidth(), v[i][0] + child.getMeasuredHeight());
            }
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        /** A Guideline's place as a share of the parent (0 to 1), or -1 where unset. */
        public float guidePercent = -1f;
        /** Height as a share of the parent, with a MATCH_CONSTRAINT height. */
        public float matchConstraintPercentHeight = 1f;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                String key = name.substring("layout_constraint".length());
                if (key.endsWith("_bias")) {
                    float bias = attrs.getAttributeFloatValue(i, 0.5f);
                    if (key.startsWith("Horizontal")) {
                        horizontalBias = bias;
                    } else if (key.startsWith("Vertical")) {
                        verticalBias = bias;
                    }
                    continue;
                }
                // Only layout_constraintGuide_percent is read here. The library also places
                // guidelines by layout_constraintGuide_begin and layout_constraintGuide_end, which
                // this stub ignores.
                if (key.equals("Guide_percent")) {
                    guidePercent = attrs.getAttributeFloatValue(i, -1f);
                    continue;
                }
                if (key.equals("DimensionRatio")) {
                    dimensionRatio = attrs.getAttributeValue(i);
                    continue;
                }
                int ref = attrs.getAttributeResourceValue(i, 0);
                int target = ref != 0 ? ref : PARENT_ID;
                switch (key) {
                    case "Left_toLeftOf": leftToLeft = target; break;
                    case "Left_toRightOf": leftToRight = target; break;
                    case "Right_toLeftOf": rightToLeft = target; break;
                    case "Right_toRightOf": rightToRight = target; break;
                    case "Start_toStartOf": startToStart = target; break;
                    case "Start_toEndOf": startToEnd = target; break;
                    case "End_toStartOf": endToStart = target; break;
                    case "End_toEndOf": endToEnd = target; break;
                    case "Top_toTopOf": topToTop = target; break;
                    case "Top_toBottomOf": topToBottom = target; break;
                    case "Bottom_toTopOf": bottomToTop = target; break;
                    case "Bottom_toBottomOf": bottomToBottom = target; break;
                    // Other constraint keys end here unused, among them Baseline_toBaselineOf and
                    // the Width_ and Height_ default, min, max and percent settings, all of which
                    // the library applies.
                    default: break;
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Given a ConstraintLayout.LayoutParams, this copies only the size and margins, not the
         * anchors, bias or ratio. The library has a copy constructor that takes those too.
         */
        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        private static int[] pick(int toStart, int toEnd, int toStart2, int toEnd2) {
            if (toStart != UNSET) return new int[] {toStart, 0};
            if (toEnd != UNSET) return new int[] {toEnd, 1};
            if (toStart2 != UNSET) return new int[] {toStart2, 0};
            if (toEnd2 != UNSET) return new int[] {toEnd2, 1};
            return null;
        }

        /**
         * Start always maps to the left side here, and end to the right. The library swaps them in
         * right-to-left layouts.
         */
        int[] startAnchor() {
            return pick(startToStart, startToEnd, leftToLeft, leftToRight);
        }

        int[] endAnchor() {
            return pick(endToStart, endToEnd, rightToLeft, rightToRight);
        }

        int[] topAnchor() {
            return pick(topToTop, topToBottom, UNSET, UNSET);
        }

        int[] bottomAnchor() {
            return pick(bottomToTop, bottomToBottom, UNSET, UNSET);
        }
    }
}
