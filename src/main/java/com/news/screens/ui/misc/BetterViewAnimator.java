/*
 * A ViewAnimator whose children are handled by view ID: a new child replaces any existing child
 * with the same ID, and the displayed child can be read or chosen by its ID instead of its index.
 */
package com.news.screens.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

public class BetterViewAnimator extends ViewAnimator {
  public BetterViewAnimator(Context context) {
    super(context);
  }

  public BetterViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void replaceView(View newView) {
    View oldView = findViewById(newView.getId());
    if (newView.getId() != View.NO_ID && oldView != null) {
      removeView(oldView);
    }
    addView(newView);
  }

  public int getDisplayedChildId() {
    return getChildAt(getDisplayedChild()).getId();
  }

  public void setDisplayedChildId(int id) {
    for (int i = 0, count = getChildCount(); i < count; i++) {
      if (getChildAt(i).getId() == id) {
        setDisplayedChild(i);
        return;
      }
    }

    // Reached only when no child has the ID; the resource entry name makes the message readable,
    // and getResourceEntryName throws its own exception for an ID that has no resource entry.
    String entryName = getResources().getResourceEntryName(id);

    throw new IllegalArgumentException("No view with ID " + entryName);
  }
}
