/*
 * Shows an empty-comments placeholder with a fixed title, description and image, and lets an
 * authenticated user tap the image to open the new-comment screen. Factory builds the frame from
 * MEEmptyCommentsFrameParams, and getViewType maps the params' content type to a view type string.
 * ViewHolderFactory inflates the layout and picks the holder by that string. The constructor
 * injects an AuthAPI through the app component, and the click handler reads it from the bound
 * frame.
 */
package com.news.metroreel.comments.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.metroreel.MEApp;
import com.news.metroreel.R;
import com.news.metroreel.ui.comments.MECommentsCollectionActivity;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import javax.inject.Inject;

public class MEEmptyCommentsFrame extends Frame<MEEmptyCommentsFrameParams> {
    public static final String TYPE_KEY = "empty_comments";
    private static final String VIEW_TYPE_EMPTY_COMMENTS = "VIEW_TYPE_EMPTY_COMMENTS";
    /**
     * Holder for the injected AuthAPI. It is filled in the constructor and read by
     * CommentsViewHolder on each click.
     */
    private final MEEmptyContentFrameInjected naEmptyInjected = new MEEmptyContentFrameInjected();

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<MEEmptyCommentsFrame> {
        protected final TextView title;
        protected final TextView description;
        protected final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.news.metroreel.R.id.title);
            description = itemView.findViewById(com.news.metroreel.R.id.description);
            image = itemView.findViewById(R.id.img);
        }
    }

    public static class CommentsViewHolder extends ViewHolder {
        public CommentsViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            // The click listener is attached only when the view's context is an
            // MECommentsCollectionActivity, since that activity opens the new-comment screen. In
            // any other context, tapping the image does nothing.
            if (context instanceof MECommentsCollectionActivity) {
                final MECommentsCollectionActivity activity = (MECommentsCollectionActivity) context;
                image.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // The frame is null-checked before its AuthAPI is read. When the user is
                        // not authenticated, the tap is ignored.
                        MEEmptyCommentsFrame frame = getFrame();
                        if (frame != null && frame.naEmptyInjected.authAPI.isAuthenticated()) {
                            activity.launchNewCommentScreen(null);
                        }
                    }
                });
            }
        }

        @Override
        public void bind(MEEmptyCommentsFrame frame) {
            // super.bind runs before the fixed string and drawable resources are applied. The
            // frame's params do not affect what is shown.
            super.bind(frame);
            this.title.setText(R.string.no_comments_title);
            this.description.setText(R.string.no_comments_description);
            this.image.setImageResource(R.drawable.img_comments_empty);
        }
    }

    public static class Factory implements FrameFactory<MEEmptyCommentsFrameParams> {
        @Override
        public Frame make(Context context, MEEmptyCommentsFrameParams params) {
            return new MEEmptyCommentsFrame(context, params);
        }

        @Override
        public Class<MEEmptyCommentsFrameParams> paramClass() {
            return MEEmptyCommentsFrameParams.class;
        }

        @Override
        public String typeKey() { return TYPE_KEY; }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup rootView, String viewType) {
            // The layout is inflated before the view type is checked, so an unknown type still
            // inflates and then throws IllegalArgumentException.
            View view = inflater.inflate(R.layout.empty_content_frame, rootView, false);
            switch (viewType) {
                case VIEW_TYPE_EMPTY_COMMENTS:
                    return new CommentsViewHolder(view);
                default:
                    throw new IllegalArgumentException("Unknown view type");
            }
        }

        @Override
        public String[] getViewTypes() {
            // Lists the one view type that makeViewHolder accepts, which matches what getViewType
            // returns for TYPE_COMMENTS.
            return new String[]{ VIEW_TYPE_EMPTY_COMMENTS };
        }
    }

    @Override
    public void setFrameTextStyle() {}

    public static class MEEmptyContentFrameInjected {
        @Inject
        AuthAPI authAPI;
    }

    public MEEmptyCommentsFrame(Context context, MEEmptyCommentsFrameParams params) {
        super(context, params);
        // The cast assumes the application context is MEApp and throws ClassCastException
        // otherwise. Injection happens here so that authAPI is set before any click handler reads
        // it.
        MEApp app = (MEApp) context.getApplicationContext();
        app.getComponent().inject(naEmptyInjected);
    }

    @Override
    public String getViewType() {
        // Only TYPE_COMMENTS maps to a view type, and any other content type throws
        // IllegalArgumentException. Params must therefore be built with that constant.
        int contentType = getParams().getContentType();
        switch (contentType) {
            case MEEmptyCommentsFrameParams.TYPE_COMMENTS:
                return VIEW_TYPE_EMPTY_COMMENTS;
            default:
                throw new IllegalArgumentException("Unknown content type");
        }
    }
}
