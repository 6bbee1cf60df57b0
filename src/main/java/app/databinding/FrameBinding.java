/*
 * Wraps a layout whose root is a FrameLayout with no required children; bind only checks for null
 * and casts. rootCopy is the root itself, and since there is no getRoot, callers reach the root
 * through rootCopy.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  private FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootCopy = (FrameLayout) rootView;

    return new FrameBinding((FrameLayout) rootView, rootCopy);
  }
}
