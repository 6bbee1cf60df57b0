/*
 * Shows "caption" frames. Factory turns caption params into a CaptionFrame, which reports a single
 * view type. ViewHolderFactory inflates caption_frame into a ViewHolder that binds the caption
 * text, and setFrameTextStyle applies the screen's text styles to that same caption Text.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.CaptionFrameParams;

/**
 * Frame showing an image's caption text ("caption" frames).
 */
public class CaptionFrame extends Frame<CaptionFrameParams> {

    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this key, pairing the frame with
     * its holder factory.
     */
    private static final String VIEW_TYPE_CAPTION = "CaptionFrame.VIEW_TYPE_CAPTION";

    public CaptionFrame(Context context, CaptionFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getCaption(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_CAPTION;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CaptionFrame> {
        protected final TextView captionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // This is null if the layout has no caption_text, which is why bind checks it before
            // each use.
            captionView = itemView.findViewById(R.id.caption_text);
        }

        @Override
        public void bind(CaptionFrame frame) {
            super.bind(frame);
            Text caption = frame.getParams().getCaption();
            // A null caption clears the text instead of leaving a reused view's old caption. With
            // no caption view at all, bind does nothing.
            if (caption != null && captionView != null) {
                bindTextView(captionView, caption);
            } else if (captionView != null) {
                captionView.setText(null);
            }
        }
    }

    public static class Factory implements FrameFactory<CaptionFrameParams> {

        @Override
        public String typeKey() {
            // Frames whose type is "caption" in screen data are built by this factory from
            // CaptionFrameParams.
            return "caption";
        }

        @Override
        public Frame make(Context context, CaptionFrameParams params) {
            return new CaptionFrame(context, params);
        }

        @Override
        public Class<CaptionFrameParams> paramClass() {
            return CaptionFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.caption_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_CAPTION};
        }
    }
}
