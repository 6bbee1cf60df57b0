package app.ui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.sylavel.handset.view.MessageBarLayout;

import app.databinding.MessageBarBinding;

/**
 * A class to handle showing brief messages to the user. <p> The message is added to the nearest
 * CoordinatorLayout above the given view, or to the content view, and is dismissed after its
 * duration unless that is -1. Showing a message first hides a {@link MessageBarLayout} that is
 * already shown in the same parent.
 */
public class MessageBar {
  /**
   * Starts false, so slides are animated unless setAnimated(false) is called.
   */
  private boolean instant;

  // Time to wait before automatically dismissing the message after it was shown
  private long dismissDelay;

  private long animationDuration;

  private boolean actionClicked;

  private ViewGroup parentView;

  private MessageBarBinding binding;

  private final Runnable dismissRunnable = this::dismiss;

  private MessageBar(ViewGroup parent) {
    this.parentView = parent;
    this.binding = MessageBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  /**
   * Skips the animation when the view is already at the target offset; the listener's end
   * callback onAnimationEnd then runs at once.
   */
  private void animateTranslation(final View view, float translationY,
      ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
    if (view.getTranslationY() != translationY) {
      ViewCompat.animate(view)
          .translationY(translationY)
          .setDuration(400)
          .setStartDelay(animationDuration)
          .setListener(viewPropertyAnimatorListener)
          .start();
    } else if (viewPropertyAnimatorListener != null) {
      viewPropertyAnimatorListener.onAnimationEnd(view);
    }
  }

  /**
   * Walks up the parents: a CoordinatorLayout or the content FrameLayout wins at once; otherwise
   * the outermost FrameLayout seen is returned, or null if none was found.
   */
  private static ViewGroup findContentParent(View view) {
    ViewGroup fallback = null;
    while (true) {
      if (view instanceof CoordinatorLayout) return (ViewGroup) view;
      if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) return (ViewGroup) view;
        fallback = (ViewGroup) view;
      }
      if (view != null) {
        final ViewParent parent = view.getParent();
        view = parent instanceof View ? (View) parent : null;
      }
      if (view == null) return fallback;
    }
  }

  /**
   * Slides out the first MessageBarLayout found and returns true; once it is removed, the search
   * repeats, and this bar is added only when no other is left.
   */
  private boolean removeExistingBars() {
    for (int i = 0; i < parentView.getChildCount(); i++) {
      final View childAt = parentView.getChildAt(i);
      if (childAt instanceof MessageBarLayout) {
        applyTranslation(childAt, childAt.getHeight(), new ViewPropertyAnimatorListener() {
          @Override public void onAnimationStart(View view) {

          }

          @Override public void onAnimationEnd(View view) {
            if (parentView != null) {
              parentView.removeView(view);
              if (!removeExistingBars()) {
                // Adds this bar with zero animation duration after an old one left, then restores
                // the duration for later slides.
                final long duration = animationDuration;
                animationDuration = 0;
                addAndAnimateIn();
                animationDuration = duration;
              }
            }
          }

          @Override public void onAnimationCancel(View view) {

          }
        });
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is set after the action runs and the dismiss starts, so the listener itself still
   * sees the earlier value.
   */
  private void onActionClicked(View.OnClickListener action, View view) {
    action.onClick(view);
    dismiss();
    actionClicked = true;
  }

  /**
   * Make a MessageBar. You need to pass a {@link View} for MessageBar to find a suitable parent
   * to add its view hierarchy to.
   *
   * @param view     The view to find a parent from.
   * @param text     The text to show.
   * @param duration How long to display the message in milliseconds, or -1 to keep it shown
   *                 until it is dismissed.
   * @return A MessageBar ready for display.
   */
  public static MessageBar make(View view, String text, long duration) {
    // findContentParent may return null, and the constructor then fails on parent.getContext().
    final MessageBar customizableMessageBar = new
        MessageBar(findContentParent(view));
    customizableMessageBar.setText(text);
    customizableMessageBar.setDuration(duration);
    return customizableMessageBar;
  }

  public static MessageBar makeWithResource(View view, int resId, long duration) {
    final String text = view.getResources()
        .getString(resId);
    return make(view, text, duration);
  }

  /**
   * The view is added and then slid to offset 0; the auto-dismiss is posted on the message view
   * itself.
   */
  private void addAndAnimateIn() {
    final View messageView = binding.getRoot();
    parentView.addView(messageView);

    applyTranslation(messageView, 0, null);

    // -1 keeps the message shown until dismiss() is called
    messageView.removeCallbacks(dismissRunnable);
    if (dismissDelay != -1L) {
      binding.getRoot()
          .postDelayed(dismissRunnable, dismissDelay);
    }
  }

  /**
   * In instant mode the offset is set at once and the listener's end callback onAnimationEnd runs
   * synchronously.
   */
  private void applyTranslation(View view, float translationY,
      ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
    if (instant) {
      view.setTranslationY(translationY);
      if (viewPropertyAnimatorListener != null) {
        viewPropertyAnimatorListener.onAnimationEnd(view);
      }
    } else {
      animateTranslation(view, translationY, viewPropertyAnimatorListener);
    }
  }

  /**
   * Dismiss the currently displayed MessageBar.
   */
  public void dismiss() {
    final View view = binding.getRoot();
    // Does nothing if the view is not attached, so repeated calls are harmless.
    if (view.getParent() != null) {
      applyTranslation(view, view.getHeight(), new ViewPropertyAnimatorListener() {
        @Override
        public void onAnimationStart(View view) {

        }

        @Override
        public void onAnimationEnd(View view) {
          if (parentView != null) {
            parentView.removeView(view);
          }
        }

        @Override
        public void onAnimationCancel(View view) {

        }
      });
    }
  }

  public MessageBar enableAnimation() {
    instant = false;
    return this;
  }

  /**
   * Has the user clicked the action
   *
   * @return a boolean value whether user has clicked the action(true) or not (false).
   * @see #resetActionClicked()
   */
  public boolean isActionClicked() {
    return actionClicked;
  }

  /**
   * Check whether the MessageBar is being shown or not.
   *
   * @return a boolean value whether MessageBar is shown(true) or hidden (false).
   */
  public boolean isShown() {
    return binding.getRoot()
        .getParent() != null;
  }

  /**
   * show() adds the message at once, so a MessageBar never waits in a queue.
   */
  public boolean isQueued() {
    return false;
  }

  /**
   * Resettign the clicked button on the MessageBar. If you do not reset the status, consecutive
   * calls to {@link #isActionClicked()} will return true which may be incorrect logic
   */
  public void resetActionClicked() {
    actionClicked = false;
  }

  /**
   * Set the action to be displayed.
   *
   * @param resId    String resource id.
   * @param listener callback to be invoked when the action is clicked
   * @see #setAction(String, View.OnClickListener)
   */
  public MessageBar setActionResource(int resId, View.OnClickListener listener) {
    final String text = parentView.getResources()
        .getString(resId);
    return setAction(text, listener);
  }

  /**
   * Set the action to be displayed.
   *
   * @param text     Text to display
   * @param listener callback to be invoked when the action is clicked
   */
  public MessageBar setAction(String text, final View.OnClickListener listener) {
    // A null listener clears the click handler but leaves the previous action text in place.
    if (listener != null) {
      binding.setClickListener((view) ->
          onActionClicked(listener, view)
      );
      binding.action.setText(text);
    } else {
      binding.setClickListener(null);
    }
    return this;
  }

  /** Colours the bar, its text and its action (colour resources). */
  public MessageBar setColors(int backgroundRes, int textRes, int actionRes) {
    binding.getRoot().setBackgroundColor(parentView.getContext().getColor(backgroundRes));
    binding.message.setTextColor(parentView.getContext().getColor(textRes));
    binding.action.setTextColor(parentView.getContext().getColor(actionRes));
    return this;
  }

  public MessageBar setAnimated(boolean animate) {
    // Animation off means offsets jump at once and end callbacks run immediately.
    this.instant = !animate;
    return this;
  }

  /**
   * Update the duration the MessageBar is shown.
   *
   * @param duration How long to display the message.
   */
  public MessageBar setDuration(long duration) {
    this.dismissDelay = duration;
    return this;
  }

  /**
   * Update the text in the MessageBar.
   *
   * @param text The new text to show.
   */
  public MessageBar setText(String text) {
    binding.message.setText(text);
    return this;
  }

  /**
   * Show the MessageBar.
   */
  public void show() {
    // If an old bar is shown, this bar appears only after the old one has slid away.
    if (!removeExistingBars()) {
      addAndAnimateIn();
    }
  }
}
