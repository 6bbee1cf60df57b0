/*
 * Binds the episode info view, a LinearLayout root, to typed fields: artwork and its card, the
 * controls group, description, explicit marker, an inner ConstraintLayout, title and publish date.
 * It has no inflate; callers pass a view already in the tree, as EpisodeBinding does. bind finds
 * the eight children in a fixed order, binds the controls through ViewEpisodeInfoControlsBinding,
 * and throws a NullPointerException naming the first id that is missing.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.handset.podcast.R;

public final class ViewEpisodeInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView artWork;

  @NonNull
  public final CardView artWorkContainer;

  @NonNull
  public final ViewEpisodeInfoControlsBinding controls;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isExplicit;

  @NonNull
  public final ConstraintLayout infoRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView datePublished;

  private ViewEpisodeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView artWork,
      @NonNull CardView artWorkContainer, @NonNull ViewEpisodeInfoControlsBinding controls,
      @NonNull TextView description, @NonNull TextView isExplicit,
      @NonNull ConstraintLayout infoRoot, @NonNull TextView title,
      @NonNull TextView datePublished) {
    this.rootView = rootView;
    this.artWork = artWork;
    this.artWorkContainer = artWorkContainer;
    this.controls = controls;
    this.description = description;
    this.isExplicit = isExplicit;
    this.infoRoot = infoRoot;
    this.title = title;
    this.datePublished = datePublished;
  }

  @NonNull
  public static ViewEpisodeInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing several views reports only the first of
      // them.
      id = R.id.view_episode_info_art_work;
      ImageView artWork = ViewBindings.findChildViewById(rootView, id);
      if (artWork == null) {
        break missingId;
      }

      id = R.id.view_episode_info_art_work_container;
      CardView artWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artWorkContainer == null) {
        break missingId;
      }

      id = R.id.view_episode_info_controls_container;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // The controls get their own binding right away, so a view missing inside the controls
      // throws from there with that inner id, before description and the rest are checked.
      ViewEpisodeInfoControlsBinding binding_controls = ViewEpisodeInfoControlsBinding.bind(controls);

      id = R.id.view_episode_info_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.view_episode_info_is_explicit;
      TextView isExplicit = ViewBindings.findChildViewById(rootView, id);
      if (isExplicit == null) {
        break missingId;
      }

      id = R.id.view_episode_info_root;
      // infoRoot is a child found by id, separate from rootView; both are kept, and only rootView
      // is cast from the argument.
      ConstraintLayout infoRoot = ViewBindings.findChildViewById(rootView, id);
      if (infoRoot == null) {
        break missingId;
      }

      id = R.id.view_episode_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_episode_info_title_date_published;
      TextView datePublished = ViewBindings.findChildViewById(rootView, id);
      if (datePublished == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of the wrong type
      // fails with ClassCastException rather than the missing-view error.
      return new ViewEpisodeInfoBinding((LinearLayout) rootView, artWork, artWorkContainer,
          binding_controls, description, isExplicit, infoRoot, title, datePublished);
    }
    // Example: if the date view is absent, id still holds view_episode_info_title_date_published,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
