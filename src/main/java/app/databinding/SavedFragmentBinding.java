/*
 * Binds a saved-items screen built on a LinearLayoutCompat: an app bar with a toolbar, back
 * control and title, plus a TabLayout and a ViewPager2. inflate inflates saved_fragment detached
 * and adds it to parent only on request; the one-argument form passes a null parent and does not
 * attach. bind checks six children in declaration order, taking ids from two R classes, and throws
 * at the first absent one, so no field is ever null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;

public final class SavedFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private SavedFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView backButton, @NonNull MaterialToolbar toolbar,
      @NonNull TabLayout tabLayout, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout parameters and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_fragment, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar_saved;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // back_btn and toolbar_title come from the sollario reader R class, while the rest use the
      // app's R.
      id = com.sollario.readerui.R.id.back_btn;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.saved_app_bar_layout;
      // The saved_app_bar_layout id must belong to a MaterialToolbar in the layout, or this
      // assignment throws ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tablayout_saved;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.sollario.readerui.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_saved;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SavedFragmentBinding((LinearLayoutCompat) rootView, appBar, backButton, toolbar,
          tabLayout, toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the title is absent, the message names toolbar_title from the other R class, after the
    // app bar, back button, toolbar and tab layout were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
