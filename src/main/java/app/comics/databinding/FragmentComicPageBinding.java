/*
 * Wraps the single zoomable PhotoView of a comic page layout, rooted in a LinearLayout. Only the
 * three-argument inflate exists here, so callers must always say whether to attach. inflate then
 * defers to bind, which fails with the missing id's name if the image view is absent.
 */
package app.comics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.sylavel.module.comics.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentComicPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView comicImage;

  private FragmentComicPageBinding(@NonNull LinearLayout rootView, @NonNull PhotoView comicImage) {
    this.rootView = rootView;
    this.comicImage = comicImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it on the next line only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_comic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewComicImage;
      PhotoView comicImage = ViewBindings.findChildViewById(rootView, id);
      if (comicImage == null) {
        break missingId;
      }

      // The root is cast, so bind accepts only a LinearLayout root.
      return new FragmentComicPageBinding((LinearLayout) rootView, comicImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
