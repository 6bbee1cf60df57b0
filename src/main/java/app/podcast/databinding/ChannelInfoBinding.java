/*
 * Declares the view holder for the channel info layout: title, description and info text, artwork
 * inside a card, a play image, a save button and one plain View. A subclass turns a ChannelInfo
 * given to setChannelInfo into the contents of the title, description and artwork views.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.model.ChannelInfo;

public abstract class ChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final TextView channelInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageButton saveIcon;

  @NonNull
  public final View view;

  @NonNull
  public final CardView artworkContainer;

  /**
   * Holds the last ChannelInfo given to setChannelInfo; the subclass reads it whenever bindings
   * run.
   */
  protected ChannelInfo mChannelInfo;

  protected ChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView artwork, TextView channelInfo, TextView title,
      ImageView playButton, ImageButton saveIcon, View view, CardView artworkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.artwork = artwork;
    this.channelInfo = channelInfo;
    this.title = title;
    this.playButton = playButton;
    this.saveIcon = saveIcon;
    this.view = view;
    this.artworkContainer = artworkContainer;
  }

  /**
   * Any call marks the binding dirty in the subclass, so the next pass rewrites the text and
   * image.
   */
  public abstract void setChannelInfo(@Nullable ChannelInfo channelInfo);
}
