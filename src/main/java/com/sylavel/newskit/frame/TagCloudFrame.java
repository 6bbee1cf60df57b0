/*
 * Shows a frame's list of Tag objects as a wrapping cloud of buttons in a FlexboxLayout, for
 * frames whose API type key is "tagCloud". Factory builds the frame from its params,
 * ViewHolderFactory inflates the tag cloud layout, and setFrameTextStyle applies text styles to
 * each tag's normal and highlighted Text. ViewHolder.bind inflates one button per tag. It styles
 * the button's text through TextScale and its colours through a GradientDrawable background, and
 * routes clicks to the tag's screen. Because bind only adds buttons, unbind must clear the
 * container before the holder is bound again.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.annimon.stream.Optional;
import com.google.android.flexbox.FlexboxLayout;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagCloudFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TagCloudFrame extends Frame<TagCloudFrameParams> {

    private static final String VIEW_TYPE_TAG_CLOUD = "TagCloudFrame.VIEW_TYPE_TAG_CLOUD";

    public TagCloudFrame(Context context, TagCloudFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {

        // Both texts are styled whether or not the tag is highlighted, since bind may use either;
        // a null tag list is skipped here, though bind throws on it.
        Map<String, FrameTextStyle> styles = getTextStyles();

        if (getParams().getTags() != null) {
            for (Tag tag : getParams().getTags()) {
                applyTextStylesToText(tag.getText(), styles);
                applyTextStylesToText(tag.getHighlightedText(), styles);
            }
        }
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_TAG_CLOUD;
    }

    /**
     * @see com.news.screens.ui.ViewHolder
     * <p>Displays the frame's {@link Tag}s as a wrapping cloud of buttons.
     * </p>
     *
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TagCloudFrame> {
        /**
         * Receives one button per tag in bind and is emptied in unbind.
         */
        private FlexboxLayout tagCloudContainer;

        public ViewHolder(View rootView) {
            super(rootView);
            tagCloudContainer = (FlexboxLayout) rootView
                    .findViewById(R.id.tag_cloud_container);
        }

        /**
         * {@inheritDoc}
         *
         * <p>On top of the base-frame <code>bind()</code> work, programmatically add tag elements to the
         * frame. Colours are set via their appropriate style once they are found, and clicking
         * a tag routes to its screen.</p>
         */
        @Override
        public void bind(TagCloudFrame frame) {
            super.bind(frame);

            // A null list throws, while an empty list simply leaves the container empty.
            List<Tag> tags = (frame.getParams()).getTags();
            if (tags == null) {
                throw new IllegalStateException("getTags returns null");
            }

            for (Tag tag : tags) {
                // Inflating without attaching gives the button the container's layout params; it
                // is added explicitly once it is styled.
                Button button = (Button) LayoutInflater.from(tagCloudContainer.getContext())
                        .inflate(R.layout.tag_layout, tagCloudContainer, false);

                // A null transformation method turns off any transformation from the button style,
                // such as all caps, so the tag text shows exactly as given.
                button.setTransformationMethod(null);

                // TextScale may be null, in which case text sizing is skipped and only logged.
                TextScale textScale = getTextScale();

                Text text = tag.getText();
                // A tag without text still gets an empty button with its background and click
                // handler.
                if (text != null) {
                    button.setText(text.getText());
                    if(textScale != null) {
                        textScale.subscribe(button, text, getColorStyles());
                    } else {
                        Timber.v("textScale null, not subscribed.");
                    }
                }

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // Each tag sets its own corner radius; the border width below is a fixed 3 pixels.
                drawable.setCornerRadius(tag.getCornerRadius());
                // obtainColor may return null, in which case no fill is set and the drawable keeps
                // its default.
                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(), tag.getBackgroundColorID(),
                        getColorStyles())).ifPresent(drawable::setColor);

                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(), tag.getBorderColorID(),
                        getColorStyles())).ifPresent(color -> drawable.setStroke(3, color));

                button.setOnClickListener(v -> handleTagClick(frame, tag));

                // For a highlighted tag, the highlighted text is subscribed after the normal text.
                // Highlighted colours replace the normal fill and stroke only where obtainColor
                // finds one, so any missing highlighted colour keeps its normal value.
                if (tag.isHighlighted()) {
                    Text highlightedText = tag.getHighlightedText();
                    if(textScale != null && highlightedText != null) {
                        textScale.subscribe(button, highlightedText, getColorStyles());
                    } else {
                        Timber.v("textScale null, not subscribed.");
                    }

                    Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBackgroundColor(),
                            tag.getHighlightedBackgroundColorID(),
                            getColorStyles())).ifPresent(drawable::setColor);

                    Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getHighlightedBorderColor(),
                            tag.getHighlightedBorderColorID(),
                            getColorStyles())).ifPresent(color -> drawable.setStroke(3, color));
                }
                // The background is set only after every colour step, so the highlighted values
                // win over the normal ones.
                button.setBackground(drawable);
                tagCloudContainer.addView(button);
            }
        }

        /**
         * <p>Handle clicking on a {@link Tag} as part of the {@link Frame} by invoking
         * {@link Frame#getRouter()}.</p>
         * @param frame The frame for use when accessing a router for choosing where to go.
         * @param tag The tag which was clicked and needs navigation calculated.
         */
        protected void handleTagClick(TagCloudFrame frame, Tag tag) {

            // Navigation needs both ids; if either is missing the click does nothing.
            String theaterId = tag.getTheaterId();
            String screenId = tag.getScreenId();
            if (theaterId == null || screenId == null) {
                return;
            }

            // Passes the screen id both as a one-element list and on its own, together with the
            // theater id and the literal "collection"; the last two arguments are null.
            frame.getRouter()
                    .goToScreen(
                            itemView.getContext(),
                            Collections.singletonList(screenId),
                            getColorStyles(),
                            screenId,
                            theaterId,
                            "collection",
                            null,
                            null);
        }

        @Override
        public void unbind() {
            super.unbind();
            // Without clearing, a recycled holder would add a second set of buttons after the old
            // ones on its next bind.
            tagCloudContainer.removeAllViews();
        }
    }

    /**
     * @see  FrameViewHolderFactory
     * <p>Creates {@link ViewHolder}s from the tag cloud layout.
     * </p>
     *
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                         String viewType) {
            // Inflated without attaching, since the caller adds the holder's view to the parent.
            View view = inflater.inflate(R.layout.tag_cloud_frame, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TAG_CLOUD};
        }
    }

    /**
     * @see FrameFactory
     * <p>Creates {@link TagCloudFrame}s from {@link TagCloudFrameParams}.
     * </p>
     *
     */
    public static class Factory implements FrameFactory<TagCloudFrameParams> {

        @Override
        public Frame make(Context context, TagCloudFrameParams params) {
            return new TagCloudFrame(context, params);
        }

        @Override
        public Class<TagCloudFrameParams> paramClass() {
            return TagCloudFrameParams.class;
        }

        @Override
        public String typeKey() {
            // Frames in the API data whose type is "tagCloud" are built by this factory.
            return "tagCloud";
        }
    }
}
