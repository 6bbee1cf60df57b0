/*
 * Binds the avatar image, title text and toolbar of the comics main layout into one holder whose
 * root is a RelativeLayout. The inflate overloads build the view tree and hand its root to bind,
 * which finds each child by id in turn. The first view not found stops the search and raises a
 * NullPointerException carrying that id's resource name.
 */
package app.comics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.sylavel.module.comics.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityComicsMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityComicsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_comics_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicsMainBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break skips the constructor, and id then holds the lookup that
    // failed, which the message below reports.
    missingId: {
      id = R.id.imageViewAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarComics;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityComicsMainBinding((RelativeLayout) rootView, avatarImage, titleText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
