/*
 * Renders a list item made of a bullet text and a body text. Factory builds a ListElementFrame for
 * the "listelement" key from ListElementFrameParams. The frame reports VIEW_TYPE_LIST_ELEMENT,
 * which ViewHolderFactory also lists, so a holder inflated from frame_list_element is paired with
 * it. ViewHolder looks up its two TextViews once, then copies the non-null texts from the frame's
 * params on each bind.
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
import com.news.screens.models.styles.FrameTextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ListElementFrameParams;

import java.util.Map;

public class ListElementFrame extends Frame<ListElementFrameParams> {

    /**
     * Must be the same value in getViewType and ViewHolderFactory.getViewTypes, or the frame gets
     * no holder; sharing one constant keeps the two in step.
     */
    private static final String VIEW_TYPE_LIST_ELEMENT = "ListElementFrame.VIEW_TYPE_LIST_ELEMENT";

    public ListElementFrame(Context context, ListElementFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_LIST_ELEMENT;
    }

    @Override
    public void setFrameTextStyle() {
        ListElementFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyleMap = getTextStyles();

        // Both texts use the one style map from getTextStyles, so one style definition can apply
        // to bullet and body alike.
        applyTextStylesToText(params.getBullet(), frameTextStyleMap);
        applyTextStylesToText(params.getBody(), frameTextStyleMap);
    }

    public static class Factory implements FrameFactory<ListElementFrameParams> {

        @Override
        public String typeKey() {
            return "listelement";
        }

        @Override
        public Class<ListElementFrameParams> paramClass() {
            return ListElementFrameParams.class;
        }

        @Override
        public Frame make(Context context, ListElementFrameParams frameParams) {
            return new ListElementFrame(context, frameParams);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Passing false returns the inflated view without adding it to parent, leaving that to
            // the list that owns the holder.
            View view = inflater.inflate(R.layout.frame_list_element, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_LIST_ELEMENT};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ListElementFrame> {

        private final TextView bullet;
        private final TextView body;

        public ViewHolder(View itemView) {
            super(itemView);
            // Done once per holder so bind, which runs on every reuse, does no view lookups.
            bullet = (TextView) itemView.findViewById(R.id.bullet);
            body = (TextView) itemView.findViewById(R.id.body);
        }

        @Override
        public void bind(ListElementFrame frame) {
            super.bind(frame);

            ListElementFrameParams params = frame.getParams();
            // A null bullet or body skips binding, so that TextView is not changed by this bind.
            if (params.getBullet() != null) {
                bindTextView(bullet, params.getBullet());
            }

            if (params.getBody() != null) {
                bindTextView(body, params.getBody());
            }
        }
    }
}
