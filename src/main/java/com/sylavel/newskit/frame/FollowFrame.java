/*
 * Shows a followable topic as a list frame with a name label and a toggle button that adds the
 * topic's value to a FollowManager or removes it. The Factory builds a FollowFrame from params
 * under the "followableTopic" key, and the constructor injects the manager into a holder object
 * through the application's component. The frame reports a view type that ViewHolderFactory maps
 * to the follow_frame layout. ViewHolder.bind reads the params and the shared manager each time it
 * runs, so the button icon shows the stored state at bind time and is updated again after each
 * click.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FollowFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.Map;

import javax.inject.Inject;

public class FollowFrame extends Frame<FollowFrameParams> {

    /**
     * The "followableTopic" key ties incoming frame params to this frame class, and paramClass
     * tells the host which params type to build for it.
     */
    public static class Factory implements FrameFactory<FollowFrameParams> {
        @Override
        public Frame make(Context context, FollowFrameParams params) {
            return new FollowFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "followableTopic";
        }

        @Override
        public Class<FollowFrameParams> paramClass() {
            return FollowFrameParams.class;
        }
    }

    /**
     * Holder for injected fields; it is filled in the constructor, so the manager is set before
     * any bind reads it.
     */
    protected FollowFrameInjected followFrameInjected = new FollowFrameInjected();

    /**
     * This same constant is returned by getViewType and listed by ViewHolderFactory.getViewTypes,
     * which is how this frame is paired with its holder.
     */
    private static final String VIEW_TYPE_FOLLOW_CATEGORY = "FollowFrame.VIEW_TYPE_FOLLOW_CATEGORY";

    /**
     * The application context must implement HasNewsKitComponent, or the cast throws
     * ClassCastException when the frame is constructed.
     */
    public FollowFrame(Context context, FollowFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(followFrameInjected);
    }

    /**
     * Only the name Text is styled, using the frame's map of text styles.
     */
    @Override
    public void setFrameTextStyle() {
        FollowFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getName(), textStyles);
    }

    public static class FollowFrameInjected {
        @Inject
        FollowManager followManager;
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater
                .inflate(getLayoutId(), parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FOLLOW_CATEGORY};
        }

        private int getLayoutId() {
            return R.layout.follow_frame;
        }
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FollowFrame> {
        private Context context;
        private final TextView nameTextView;
        private final ImageButton followButton;

        public ViewHolder(View itemView) {
            super(itemView);
            followButton = (ImageButton) itemView.findViewById(R.id.follow_button);
            nameTextView = (TextView) itemView.findViewById(R.id.name);
            context = itemView.getContext();
        }

        @Override
        public void bind(FollowFrame frame) {
            super.bind(frame);
            FollowFrameParams params = frame.getParams();

            // The raw text is set first, or null when there is no name, so a reused holder doesn't
            // keep an earlier label; styling is then applied only to a non-null name.
            nameTextView.setText(Optional.ofNullable(params.getName())
                 .map(Text::getText).orElse(null));
            if (params.getName() != null) {
                bindTextView(nameTextView, params.getName());
            }
            // Without a value there is nothing to look up, so the icon is not set here.
            if (frame.getParams().getValue() != null) {
                setFollowButtonDrawable(frame.followFrameInjected.followManager.isStored(frame.getParams().getValue()));
            }
            // Each bind replaces the listener. The listener reads the params and the manager at
            // click time rather than using values captured when it was bound.
            followButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String value = frame.getParams().getValue();
                    String domain = frame.getParams().getDomain();
                    Text title = frame.getParams().getName();
                    // A missing value counts as not stored, so the click falls into the follow
                    // branch, where the null check then skips the add.
                    boolean isStored = false;
                    if (value != null) {
                        isStored = frame.followFrameInjected.followManager.isStored(value);
                    }
                    if (isStored) {
                        // Both unfollowing and following need value, domain and title to be
                        // non-null, even though domain is used only to build the FollowMetadata.
                        if (value != null && domain != null && title != null) {
                            frame.followFrameInjected.followManager.delete(value);
                            Toast.makeText(v.getContext(), "Unfollowing -> " + Optional.ofNullable(title).map(Text::getText).orElse("Follow"), Toast.LENGTH_LONG).show();
                            setFollowButtonDrawable(!isStored);
                        }
                    } else {
                        if (value != null && domain != null && title != null) {
                            frame.followFrameInjected.followManager.add(new FollowMetadata(value, domain));
                            Toast.makeText(v.getContext(), "Following -> " + Optional.ofNullable(title).map(Text::getText).orElse("Follow"), Toast.LENGTH_LONG).show();
                        }
                    }
                    // The icon is set to the opposite of the state read before the click. A stored
                    // topic (true) shows the outline icon afterwards, and an unstored one shows
                    // the filled icon.
                    setFollowButtonDrawable(!isStored);
                }
            });
        }

        /**
         * true selects the filled ic_add_circle (followed) and false the outline variant; the
         * context comes from itemView in the constructor.
         */
        private void setFollowButtonDrawable(boolean enabled) {
            followButton.setImageDrawable(Util.getVectorDrawable(context, enabled ? R.drawable.ic_add_circle : R.drawable.ic_add_circle_outline));
        }
    }
}
