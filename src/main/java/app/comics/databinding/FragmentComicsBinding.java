/*
 * Holds the ComicsViewPager of the comics fragment layout together with its LinearLayout root.
 * inflate builds the view tree, using the given parent for layout params, optionally adds it to
 * that parent, and passes the root to bind. bind finds the pager by id and throws a
 * NullPointerException naming that id when it is not found.
 */
package app.comics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.module.comics.R;
import com.sylavel.module.comics.view.ComicsViewPager;
import androidx.viewbinding.ViewBindings;

public final class FragmentComicsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComicsViewPager viewPager;

  private FragmentComicsBinding(@NonNull LinearLayout rootView,
      @NonNull ComicsViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comics, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPagerComics;
      ComicsViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentComicsBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
