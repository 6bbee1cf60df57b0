/*
 * Declares the view holder for a channel layout: a title, description and info text, artwork image
 * inside a card, a play image and a save button. A subclass fills these from a ChannelInfo passed
 * to setChannelInfo; this type only stores the views handed to its constructor.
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

public abstract class ChannelBinding extends ViewDataBinding {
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
  public final CardView artworkContainer;

  /**
   * Holds the last ChannelInfo given to setChannelInfo, for the subclass to read when it binds.
   */
  protected ChannelInfo mChannelInfo;

  protected ChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView artwork, TextView channelInfo, TextView title,
      ImageView playButton, ImageButton saveIcon, CardView artworkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.artwork = artwork;
    this.channelInfo = channelInfo;
    this.title = title;
    this.playButton = playButton;
    this.saveIcon = saveIcon;
    this.artworkContainer = artworkContainer;
  }

  /**
   * The subclass stores the value here and is expected to bring the views in line with it.
   */
  public abstract void setChannelInfo(@Nullable ChannelInfo channelInfo);
}
