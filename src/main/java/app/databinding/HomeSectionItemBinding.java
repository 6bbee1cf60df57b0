/*
 * Binds the four required children of the fragment_home_section_item layout, whose root is a
 * LinearLayout: a follow text view, a fragment container, and a section header with its text.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind stops at
 * the first missing id and throws, or else returns a binding with every view field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class HomeSectionItemBinding {
  private final LinearLayout rootView;

  public final TextView btnFollow;

  public final FragmentContainerView container;

  public final RelativeLayout sectionHeader;

  public final TextView sectionHeaderText;

  private HomeSectionItemBinding(LinearLayout rootView, TextView btnFollow,
      FragmentContainerView container, RelativeLayout sectionHeader, TextView sectionHeaderText) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.container = container;
    this.sectionHeader = sectionHeader;
    this.sectionHeaderText = sectionHeaderText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. Inflation
   * itself never attaches, so the returned root is the layout's own LinearLayout.
   */
  public static HomeSectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeSectionItemBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, R.id.btnFollow);
      if (btnFollow == null) {
        break missingId;
      }

      // The container id comes from another module's R class rather than from this app's R.
      id = com.sollario.pdftools.R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView,
          com.sollario.pdftools.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      RelativeLayout sectionHeader = ViewBindings.findChildViewById(rootView, R.id.sectionHeader);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.tvSectionHeader;
      TextView sectionHeaderText = ViewBindings.findChildViewById(rootView, R.id.tvSectionHeader);
      if (sectionHeaderText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException, and it does so only after all four lookups have passed.
      return new HomeSectionItemBinding((LinearLayout) rootView, btnFollow, container,
          sectionHeader, sectionHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
