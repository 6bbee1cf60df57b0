// Stand-in for androidx.constraintlayout.widget.ConstraintSet: a copy of the constraints of a
// ConstraintLayout's children (by view id) that can be changed and applied back.
package androidx.constraintlayout.widget;

import android.util.SparseArray;
import android.view.View;

public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = -2;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private final SparseArray<ConstraintLayout.LayoutParams> constraints = new SparseArray<>();

    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            constraints.put(child.getId(), copy(lp));
        }
    }

    /**
     * Only anchors, size, margins, bias and ratio are kept. The library's ConstraintSet also
     * records and applies visibility, alpha and transforms.
     */
    private static ConstraintLayout.LayoutParams copy(ConstraintLayout.LayoutParams lp) {
        ConstraintLayout.LayoutParams c = new ConstraintLayout.LayoutParams((android.view.ViewGroup.MarginLayoutParams) lp);
        c.leftToLeft = lp.leftToLeft;
        c.leftToRight = lp.leftToRight;
        c.rightToLeft = lp.rightToLeft;
        c.rightToRight = lp.rightToRight;
        c.startToStart = lp.startToStart;
        c.startToEnd = lp.startToEnd;
        c.endToStart = lp.endToStart;
        c.endToEnd = lp.endToEnd;
        c.topToTop = lp.topToTop;
        c.topToBottom = lp.topToBottom;
        c.bottomToTop = lp.bottomToTop;
        c.bottomToBottom = lp.bottomToBottom;
        c.horizontalBias = lp.horizontalBias;
        c.verticalBias = lp.verticalBias;
        c.dimensionRatio = lp.dimensionRatio;
        return c;
    }

    private ConstraintLayout.LayoutParams get(int viewId) {
        ConstraintLayout.LayoutParams lp = constraints.get(viewId);
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            constraints.put(viewId, lp);
        }
        return lp;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        ConstraintLayout.LayoutParams lp = get(startID);
        clear(startID, startSide);
        // Mismatched sides, such as LEFT to TOP, are stored as a start or end link here. The
        // library throws IllegalArgumentException for such pairs.
        boolean toStart = endSide == LEFT || endSide == START || endSide == TOP;
        switch (startSide) {
            case LEFT:
                if (toStart) lp.leftToLeft = endID; else lp.leftToRight = endID;
                break;
            case RIGHT:
                if (toStart) lp.rightToLeft = endID; else lp.rightToRight = endID;
                break;
            case START:
                if (toStart) lp.startToStart = endID; else lp.startToEnd = endID;
                break;
            case END:
                if (toStart) lp.endToStart = endID; else lp.endToEnd = endID;
                break;
            case TOP:
                if (toStart) lp.topToTop = endID; else lp.topToBottom = endID;
                break;
            case BOTTOM:
                if (toStart) lp.bottomToTop = endID; else lp.bottomToBottom = endID;
                break;
            default:
                // BASELINE as the first side throws here. The library links baselines.
                throw new IllegalArgumentException("connect: unknown side " + startSide);
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        connect(startID, startSide, endID, endSide);
        setMargin(startID, startSide, margin);
    }

    /**
     * The margin on the cleared side is kept here, whereas the library resets it along with the
     * links.
     */
    public void clear(int viewId, int anchor) {
        ConstraintLayout.LayoutParams lp = get(viewId);
        switch (anchor) {
            case LEFT:
                lp.leftToLeft = UNSET;
                lp.leftToRight = UNSET;
                break;
            case RIGHT:
                lp.rightToLeft = UNSET;
                lp.rightToRight = UNSET;
                break;
            case START:
                lp.startToStart = UNSET;
                lp.startToEnd = UNSET;
                break;
            case END:
                lp.endToStart = UNSET;
                lp.endToEnd = UNSET;
                break;
            case TOP:
                lp.topToTop = UNSET;
                lp.topToBottom = UNSET;
                break;
            case BOTTOM:
                lp.bottomToTop = UNSET;
                lp.bottomToBottom = UNSET;
                break;
            default:
                break;
        }
    }

    public void clear(int viewId) {
        constraints.remove(viewId);
    }

    public void setMargin(int viewId, int anchor, int value) {
        ConstraintLayout.LayoutParams lp = get(viewId);
        switch (anchor) {
            case LEFT:
            case START:
                lp.leftMargin = value;
                break;
            case RIGHT:
            case END:
                lp.rightMargin = value;
                break;
            case TOP:
                lp.topMargin = value;
                break;
            case BOTTOM:
                lp.bottomMargin = value;
                break;
            default:
                break;
        }
    }

    public void centerHorizontally(int viewId, int toView) {
        // The bias is left as it is here, while the library sets it to 0.5 and links the left and
        // right sides.
        connect(viewId, START, toView, toView == PARENT_ID ? START : END);
        connect(viewId, END, toView, toView == PARENT_ID ? END : START);
    }

    public void centerVertically(int viewId, int toView) {
        connect(viewId, TOP, toView, toView == PARENT_ID ? TOP : BOTTOM);
        connect(viewId, BOTTOM, toView, toView == PARENT_ID ? BOTTOM : TOP);
    }

    /** clone(context, layoutId) under the renamed name: the constraints of the layout resource's root. */
    public void f(android.content.Context context, int constraintLayoutId) {
        android.view.View root = android.view.LayoutInflater.from(context).inflate(constraintLayoutId, null);
        if (root instanceof ConstraintLayout) {
            clone((ConstraintLayout) root);
        }
    }

    /** applyTo(layout) under the renamed name. */
    public void c(ConstraintLayout layout) {
        applyTo(layout);
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ConstraintLayout.LayoutParams lp = constraints.get(child.getId());
            if (lp != null) {
                child.setLayoutParams(copy(lp));
            }
        }
        layout.requestLayout();
    }
}
