/*
 * Holds typed references to the progress bar, list and toolbar of the comics chooser layout, so
 * callers reach those views without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each child by id in a fixed order and either builds
 * the holder or throws, naming the first id it could not find. The root must be a LinearLayout,
 * since bind casts it.
 */
package app.comics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.module.comics.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityComicsChooserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView comicsChooserList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityComicsChooserBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView comicsChooserList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.comicsChooserList = comicsChooserList;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below so one path
    // serves both cases; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_comics_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicsChooserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set to
    // the lookup that failed. For example, if the list is absent, id ends as
    // R.id.recyclerViewComicsChooser.
    missingId: {
      id = R.id.progressBarLoading;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewComicsChooser;
      RecyclerView comicsChooserList = ViewBindings.findChildViewById(rootView, id);
      if (comicsChooserList == null) {
        break missingId;
      }

      id = R.id.toolbarComicsChooser;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityComicsChooserBinding((LinearLayout) rootView, progressBar,
          comicsChooserList, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
