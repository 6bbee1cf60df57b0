/*
 * Binds a LinearLayout that wraps a sub-menu button: bind finds the button by the btn_sub_menu id,
 * throws a NullPointerException with the resource name if it is absent, and casts the root to
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class SubMenuButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton subMenuButton;

  @NonNull
  public final LinearLayout container;

  private SubMenuButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton subMenuButton, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.subMenuButton = subMenuButton;
    this.container = container;
  }

  @NonNull
  public static SubMenuButtonBinding bind(@NonNull View rootView) {
    AppCompatButton subMenuButton = ViewBindings.findChildViewById(rootView, R.id.btn_sub_menu);
    if (subMenuButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_sub_menu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container is the root view itself, so container and rootView are the same object.
    LinearLayout container = (LinearLayout) rootView;

    return new SubMenuButtonBinding((LinearLayout) rootView, subMenuButton, container);
  }
}
