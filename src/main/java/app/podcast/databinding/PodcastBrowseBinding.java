/*
 * Declares the data-bound holder for the podcast browse layout: a banner image in a card and the
 * browse list, plus a DownloadViewModel variable. Both inflate overloads build the binding from
 * the fragment_podcast_browse layout, and setViewModel, implemented in a subclass, drives what the
 * views show.
 */
package app.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.R;

import podcast2.DownloadViewModel;

public abstract class PodcastBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView bannerImageCard;

  @NonNull
  public final RecyclerView browseList;

  /**
   * Holds the last view model given to setViewModel; the subclass reads it when bindings run.
   */
  protected DownloadViewModel mViewModel;

  protected PodcastBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, CardView bannerImageCard, RecyclerView browseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerImageCard = bannerImageCard;
    this.browseList = browseList;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @NonNull
  public static PodcastBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates fragment_podcast_browse and returns the binding built for it;
   * component may be null, and root may be null when attachToRoot is false.
   */
  @NonNull
  public static PodcastBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcast_browse, root, attachToRoot, component);
  }
}
