/*
 * A snackbar-style bar that reuses the Material SnackbarLayout attributes, padding dimensions and
 * in-animation, and within this class is hidden only when its action is tapped. The constructor
 * reads the width limits and elevation and inflates the message text and action button, which
 * onFinishInflate looks up. onMeasure chooses a side-by-side or stacked arrangement from the
 * message line count and the button width. animateViewIn slides the bar up by its own height and
 * fades the children in, waiting for the first layout when needed. The nested behaviour sets the
 * bar's bottom margin from the area its coordinator parent reports as visible.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import timber.log.Timber;

/**
 * The default behaviour annotation makes a CoordinatorLayout parent apply
 * PermanentSnackbarLayoutBehaviour without declaring it in XML.
 */
@CoordinatorLayout.DefaultBehavior(PermanentSnackbarLayout.PermanentSnackbarLayoutBehaviour.class)
public class PermanentSnackbarLayout extends LinearLayout {
  /**
   * The animation duration
   */
  private static final int ANIMATION_DURATION = 250;

  /**
   * The children fade animation duration
   */
  private static final int ANIMATION_FADE_DURATION = 180;

  /**
   * A fast out slow in interpolator
   */
  private static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

  /**
   * Assigned only in onFinishInflate, so they are null before that; every method here that uses
   * them checks for null and logs or skips instead of failing.
   */
  private android.widget.TextView messageView;
  private Button actionView;

  /**
   * Single listeners that are replaced, not added to; animateViewIn installs the layout listener
   * for one layout pass and then clears it.
   */
  private PermanentSnackbarLayout.OnLayoutChangeListener onLayoutChangeListener;
  private PermanentSnackbarLayout.OnAttachStateChangeListener onAttachStateChangeListener;

  /**
   * Pixel limits from the Material attributes, -1 when unset; onMeasure ignores any value that is
   * not above zero.
   */
  private int mMaxWidth;
  private int mMaxInlineActionWidth;

  public PermanentSnackbarLayout(Context context) {
    this(context, null);
  }

  public PermanentSnackbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The Material SnackbarLayout styleable is read so the theme attributes that size a standard
    // snackbar size this bar too; the array is recycled once the values are copied out.
    final TypedArray a =
        context.obtainStyledAttributes(
            attrs, com.google.android.material.R.styleable.SnackbarLayout);
    mMaxWidth =
        a.getDimensionPixelSize(
            com.google.android.material.R.styleable.SnackbarLayout_android_maxWidth, -1);
    mMaxInlineActionWidth =
        a.getDimensionPixelSize(
            com.google.android.material.R.styleable.SnackbarLayout_maxActionInlineWidth, -1);

    // Elevation is changed only when the attribute is present, leaving the view's default
    // otherwise.
    if (a.hasValue(com.google.android.material.R.styleable.SnackbarLayout_elevation)) {
      ViewCompat.setElevation(
          this,
          a.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_elevation, 0));
    }
    a.recycle();

    // Being clickable, the bar consumes touches on itself rather than letting them reach views
    // behind it.
    setClickable(true);

    LayoutInflater inflater = LayoutInflater.from(context);

    inflater.inflate(com.news.screens.R.layout.permanent_snackbar, this);

    // A polite live region lets accessibility services announce message changes without
    // interrupting speech already in progress.
    ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
    ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Attach and detach are forwarded to the one listener, if set, after the superclass has done
    // its own work.
    if (onAttachStateChangeListener != null) {
      onAttachStateChangeListener.onViewAttachedToWindow(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.messageView = findViewById(com.news.screens.R.id.snackbar_text);
    this.actionView = findViewById(com.news.screens.R.id.snackbar_action);
  }

  /**
   * Set the message text
   *
   * @param text the text to set
   */
  public void setText(final CharSequence text) {
    android.widget.TextView tv = getMessageView();

    if(tv != null) {
      tv.setText(text);
    } else {
      Timber.w("Failed to set the text because the message view was null");
    }
  }

  /**
   * Set the action
   *
   * @param actionLabel the action label
   * @param btnListener the action listener
   */
  public void setAction(final CharSequence actionLabel, final View.OnClickListener btnListener) {
    android.widget.TextView tv = getActionView();

    if (tv == null) {
      Timber.w("Failed to set the action because the action view was null");

      return;
    }

    // The action colour is reapplied on every call, whether or not the button ends up visible.
    tv.setTextColor(getResources().getColor(com.news.screens.R.color.snackBarActionColor));

    // An empty label or a missing listener hides the button and drops any earlier click listener,
    // so an action from a previous call cannot fire.
    if (TextUtils.isEmpty(actionLabel) || btnListener == null) {
      tv.setVisibility(GONE);
      tv.setOnClickListener(null);
    } else {
      tv.setVisibility(VISIBLE);
      tv.setText(actionLabel);
      // The caller's listener runs first; then the button and the whole bar are set to GONE.
      tv.setOnClickListener(
          view -> {
            btnListener.onClick(view);

            tv.setVisibility(GONE);
            setVisibility(GONE);
          }
      );
    }
  }

  /**
   * Returns the message text view
   *
   * @return {@link android.widget.TextView} with the message text
   */
  @Nullable
  android.widget.TextView getMessageView() {
    return messageView;
  }

  /**
   * Returns the action view
   *
   * @return {@link Button} with the action text
   */
  @Nullable
  Button getActionView() {
    return actionView;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The first pass uses the caller's spec; the width, line count and button width read below all
    // come from this pass.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    android.widget.TextView tv = getMessageView();

    if (tv == null) {
      Timber.w("Failed to measure because the message view was null");

      return;
    }

    Button ab = getActionView();

    if (ab == null) {
      Timber.w("Failed to measure because the action view was null");

      return;
    }

    // Example: with a maxWidth of 600 and a first measured width of 1080, the bar is measured
    // again at exactly 600 pixels.
    if (mMaxWidth > 0 && getMeasuredWidth() > mMaxWidth) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    final int multiLineVPadding =
        getResources().getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical_2lines);
    final int singleLineVPadding =
        getResources().getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical);
    // Uses the text layout produced by the measure above; more than one line selects the two-line
    // padding.
    final boolean isMultiLine = tv.getLayout().getLineCount() > 1;

    boolean remeasure = false;
    // The button is stacked under the text only when the text wraps and the button is wider than
    // the inline limit. The bottom padding is the difference of the two paddings: with 24 and 14,
    // for example, the message gets 24 on top and 10 below.
    if (isMultiLine && mMaxInlineActionWidth > 0
        && ab.getMeasuredWidth() > mMaxInlineActionWidth) {
      if (updateViewsWithinLayout(LinearLayout.VERTICAL, multiLineVPadding,
          multiLineVPadding - singleLineVPadding)) {
        remeasure = true;
      }
    } else {
      // Otherwise text and button sit side by side, with equal top and bottom message padding
      // chosen by line count.
      final int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
      if (updateViewsWithinLayout(LinearLayout.HORIZONTAL, messagePadding, messagePadding)) {
        remeasure = true;
      }
    }

    // A further measure runs only when orientation or padding actually changed, so an unchanged
    // layout is not measured twice for nothing.
    if (remeasure) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * Animate the children views in
   *
   * @param delay delay of the animation
   * @param duration duration of the animation
   */
  void animateChildrenIn(int delay, int duration) {
    // Alpha is set to 0 before the fade so it always starts from invisible; the button is faded
    // only while visible, so a hidden action stays as it is.
    Timber.d("Snackbar animateChildrenIn");

   android.widget.TextView tv = getMessageView();
   Button ab = getActionView();

    if (tv != null) {
      ViewCompat.setAlpha(tv, 0f);
      ViewCompat.animate(tv).alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    if (ab != null && ab.getVisibility() == VISIBLE) {
      ViewCompat.setAlpha(ab, 0f);
      ViewCompat.animate(ab).alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }
  }

  /**
   * Animate the children views out
   *
   * @param delay delay of the animation
   * @param duration duration of the animation
   */
  void animateChildrenOut(int delay, int duration) {
    android.widget.TextView tv = getMessageView();
    Button ab = getActionView();

    // The reverse of animateChildrenIn: alpha starts at 1 and fades to 0, again skipping a button
    // that is not visible.
    if (tv != null) {
      ViewCompat.setAlpha(tv, 1f);
      ViewCompat.animate(tv).alpha(0f).setDuration(duration).setStartDelay(delay).start();
    }

    if (ab != null && ab.getVisibility() == VISIBLE) {
      ViewCompat.setAlpha(ab, 1f);
      ViewCompat.animate(ab).alpha(0f).setDuration(duration).setStartDelay(delay).start();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The listener runs after the superclass has placed the children, so it sees final bounds;
    // animateViewIn depends on this to start only after the first layout.
    super.onLayout(changed, l, t, r, b);

    if (onLayoutChangeListener != null) {
      onLayoutChangeListener.onLayoutChange(this, l, t, r, b);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (onAttachStateChangeListener != null) {
      onAttachStateChangeListener.onViewDetachedFromWindow(this);
    }
  }

  /**
   * Package-private; a null argument removes the listener, which is how the one-shot listener in
   * animateViewIn clears itself.
   */
  void setOnLayoutChangeListener(PermanentSnackbarLayout.OnLayoutChangeListener onLayoutChangeListener) {
    this.onLayoutChangeListener = onLayoutChangeListener;
  }

  void setOnAttachStateChangeListener(PermanentSnackbarLayout.OnAttachStateChangeListener listener) {
    onAttachStateChangeListener = listener;
  }

  private boolean updateViewsWithinLayout(final int orientation, final int messagePadTop,
      final int messagePadBottom) {
    boolean changed = false;

    // Returns true when either the orientation or the message padding changed, which tells
    // onMeasure to measure again.
    if (orientation != getOrientation()) {
      setOrientation(orientation);
      changed = true;
    }

    if (messageView != null
        && (messageView.getPaddingTop() != messagePadTop
        || messageView.getPaddingBottom() != messagePadBottom)) {
      updateTopBottomPadding(messageView, messagePadTop, messagePadBottom);
      changed = true;
    }
    return changed;
  }

  private static void updateTopBottomPadding(View view, int topPadding, int bottomPadding) {
    Timber.d("Snackbar updateTopBottomPadding");

    // Relative padding keeps its start and end values and absolute padding keeps left and right,
    // so only top and bottom are replaced.
    if (ViewCompat.isPaddingRelative(view)) {
      ViewCompat.setPaddingRelative(
          view,
          ViewCompat.getPaddingStart(view),
          topPadding,
          ViewCompat.getPaddingEnd(view),
          bottomPadding
      );
    } else {
      view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
    }
  }

  public void animateViewIn() {
    // Before the first layout the height is still 0 and the slide would cover no distance, so the
    // start is deferred to onLayout.
    if (ViewCompat.isLaidOut(this)) {
      animateViewInInternal();
    } else {
      setOnLayoutChangeListener((view, left, top, right, bottom) -> {
        // The listener removes itself first so later layout passes do not restart the animation.
        setOnLayoutChangeListener(null);

        animateViewInInternal();
      });
    }
  }

  private void animateViewInInternal() {
    // The bar is moved down by its own height and slid back to 0 over 250 ms; the children fade in
    // over 180 ms starting at 250 - 180 = 70 ms, so both finish together.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      ViewCompat.setTranslationY(this, getHeight());
      ViewCompat.animate(this)
          .translationY(0)
          .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
          .setDuration(ANIMATION_DURATION)
          .setListener(
              new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                  animateChildrenIn(ANIMATION_DURATION - ANIMATION_FADE_DURATION, ANIMATION_FADE_DURATION);
                }

                @Override
                public void onAnimationEnd(View view) {
                }
              }
          )
          .start();
    } else {
      // Older versions use the Material snackbar-in view animation with the same interpolator and
      // duration, and no children fade.
      Animation anim =
          AnimationUtils.loadAnimation(getContext(), com.news.screens.R.anim.design_snackbar_in);
      anim.setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);
      anim.setDuration(ANIMATION_DURATION);
      startAnimation(anim);
    }
  }

  /**
   * Called from onLayout with the bounds passed to it.
   */
  interface OnLayoutChangeListener {
    void onLayoutChange(View view, int left, int top, int right, int bottom);
  }

  /**
   * Called from onAttachedToWindow and onDetachedFromWindow.
   */
  interface OnAttachStateChangeListener {
    void onViewAttachedToWindow(View v);

    void onViewDetachedFromWindow(View v);
  }

  /**
   * Stick the snackbar to bottom
   */
  public static class PermanentSnackbarLayoutBehaviour<V extends PermanentSnackbarLayout> extends
      CoordinatorLayout.Behavior<PermanentSnackbarLayout> {
    /**
     * The bottom margin becomes the part of the coordinator's measured height that its own parent
     * reports as not visible, before the default layout runs. Example: a 2000-pixel coordinator
     * with 1600 visible pixels gives a 400-pixel margin, placing the bar at the bottom of the
     * visible part.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, PermanentSnackbarLayout child, int layoutDirection) {
      ViewParent coordinatorParent = parent.getParent();

      Rect coordinatorChildVisibleRect = new Rect();
      // The coordinator's parent fills the rectangle with the coordinator's visible area; the
      // boolean result and the offset point are not used.
      coordinatorParent.getChildVisibleRect(parent, coordinatorChildVisibleRect, new Point());
      ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin =
          parent.getMeasuredHeight() - coordinatorChildVisibleRect.height();

      Timber.d("Testing coordinator snackbar layout");

      return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, PermanentSnackbarLayout child, View target, int type) {
      super.onStopNestedScroll(coordinatorLayout, child, target, type);
      Timber.d("Testing coordinator snackbar scroll");
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, PermanentSnackbarLayout child, MotionEvent ev) {
      return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * Walks ContextWrapper base contexts recursively until an Activity is found; a null context or
     * a chain ending in a context that is neither returns null.
     */
    public Activity getActivity(Context context) {
      if (context == null) {
        return null;
      } else if (context instanceof Activity) {
        return (Activity) context;
      } else if (context instanceof ContextWrapper) {
        return getActivity(((ContextWrapper) context).getBaseContext());
      }

      return null;
    }

  }

}
