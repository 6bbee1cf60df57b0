/*
 * Declares the views and the ChannelInfo variable shared by a channel layout binding, leaving
 * setChannelInfo to subclasses such as ChannelInfoLayoutBinding. The constructor only stores the
 * view references the subclass resolved and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.model.ChannelInfo;

public abstract class ChannelInfoBinding2 extends ViewDataBinding {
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
    /**
     * Protected so that the subclass setter can assign it and its executeBindings can read it.
     */
    protected ChannelInfo mChannelInfo;

    protected ChannelInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView artwork, TextView channelInfo, TextView title, ImageView playButton, ImageButton saveIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.artwork = artwork;
        this.channelInfo = channelInfo;
        this.title = title;
        this.playButton = playButton;
        this.saveIcon = saveIcon;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setChannelInfo(@Nullable ChannelInfo channelInfo);

}
