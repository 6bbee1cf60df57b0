// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout whose children may
// carry a Behavior (app:layout_behavior names its class); a behavior may lay out its child itself.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * This stub extends FrameLayout, so children are placed by gravity and margins. The library's
 * class extends ViewGroup and also handles anchors, insets and dependencies between behaviors.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children without params fill the layout here. The library's default is WRAP_CONTENT on
        // both sides.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            DefaultBehavior byClass = child.getClass().getAnnotation(DefaultBehavior.class);
            if (lp instanceof LayoutParams && ((LayoutParams) lp).behavior == null && byClass != null) {
                try {
                    ((LayoutParams) lp).behavior = byClass.value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Default behavior " + byClass.value().getName() + " could not be created", e);
                }
            }
            // The result of onLayoutChild is ignored, and children have already been placed by
            // FrameLayout. The library lays a child out itself only when onLayoutChild returns
            // false.
            if (lp instanceof LayoutParams && ((LayoutParams) lp).behavior != null) {
                ((LayoutParams) lp).behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior behavior;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            String name = null;
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                    name = attrs.getAttributeValue(i);
                }
            }
            if (name != null && !name.isEmpty()) {
                if (name.startsWith(".")) {
                    name = c.getPackageName() + name;
                }
                try {
                    behavior = (Behavior) Class.forName(name).getConstructor(Context.class, AttributeSet.class)
                            .newInstance(c, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }

    /** Names the Behavior a view class gets when its layout params set none. */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
    public @interface DefaultBehavior {
        Class<? extends Behavior> value();
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        /** A nested scroll inside the layout ended. */
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        }

        /** Whether the behavior takes the touch events over from the layout's children. */
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, android.view.MotionEvent ev) {
            // This layout never calls this method or onStopNestedScroll. The library forwards
            // touch and nested-scroll events to behaviors.
            return false;
        }

    }

}
