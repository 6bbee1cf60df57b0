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
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagArticleFrameParams;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * <p>Loosely based on {@link BaseArticleFrame}, This represents the type of article
 * defined as {@code "tagArticle"} in the API. Having a more complicated {@link
 * com.news.screens.ui.ViewHolder}, this provides new bind logic to display {@link Tag} objects as well.
 * </p>
 *
 */
public class TagArticleFrame extends BaseArticleFrame<TagArticleFrameParams> {

    private static final String VIEW_TYPE_TAG_ARTICLE = "TagArticleFrame.VIEW_TYPE_TAG_ARTICLE";

    public TagArticleFrame(Context context, TagArticleFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // We default like the BaseArticleFrame
        super.setFrameTextStyle();

        // Tag texts and highlighted texts take the same text styles as the rest of the article;
        // null tags are skipped.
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
        return VIEW_TYPE_TAG_ARTICLE;
    }

    /**
     * @see com.news.screens.ui.ViewHolder
     * <p>Implements the same as BaseArticleFrame.ViewHolder, but also displays
     *  {@link Tag}s at the bottom of the ViewHolder.
     * </p>
     *
     */
    public static class TagViewHolder extends BaseArticleFrame.ViewHolder {
        private final FlexboxLayout tagContainer;

        public TagViewHolder(View rootView) {
            super(rootView);
            tagContainer = (FlexboxLayout) rootView.findViewById(R.id.tags_container);
        }

        /**
         * {@inheritDoc}
         *
         * <p>On top of the base-frame <code>bind()</code> work, programmatically add tag elements to the
         * frame. Colours are set via their appropriate style once they are found, and clicking
         * a tag routes to its screen.</p>
         */
        @Override
        public void bind(BaseArticleFrame frame) {
            super.bind(frame);

            // The frame is read back through getFrame, which the base bind is expected to have set
            // from the argument.
            BaseArticleFrame baseArticleFrame = getFrame();
            if (baseArticleFrame == null) {
                throw new IllegalStateException("getFrame returns null, but we received a frame: " + frame);
            }

            // The cast holds only because this holder is created for the tag article view type,
            // whose frames carry TagArticleFrameParams.
            TagArticleFrameParams params = ((TagArticleFrameParams) baseArticleFrame.getParams());

            List<Tag> tags = params.getTags();
            // Unlike setFrameTextStyle, bind treats missing tags as an error rather than skipping
            // them; an empty list just adds no buttons.
            if (tags == null) {
                throw new IllegalStateException("getTags returns null");
            }

            for (Tag tag : tags) {
                // Buttons are inflated without attaching so the container adds them after styling.
                Button button = (Button) LayoutInflater.from(tagContainer.getContext())
                        .inflate(R.layout.tag_layout, tagContainer, false);

                TextScale textScale = getTextScale();

                Text text = tag.getText();
                if (text != null) {
                    button.setText(text.getText());
                    // Clearing the transformation method keeps the tag text as given instead of
                    // the button's default capitalisation.
                    button.setTransformationMethod(null);
                    if(textScale != null) {
                        textScale.subscribe(button, text, getColorStyles());
                    } else {
                        Timber.v("textScale null, not subscribed.");
                    }
                }

                // A fresh drawable per tag, since colours and corner radius differ from tag to
                // tag.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(tag.getCornerRadius());
                // A null colour leaves the drawable default; the border, when present, is 3 pixels
                // wide.
                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBackgroundColor(), tag.getBackgroundColorID(),
                        getColorStyles())).ifPresent(drawable::setColor);

                Optional.ofNullable(getColorStyleHelper().obtainColor(tag.getBorderColor(), tag.getBorderColorID(),
                        getColorStyles())).ifPresent(color -> drawable.setStroke(3, color));

                button.setOnClickListener(v -> handleTagClick(baseArticleFrame, tag));

                // Highlight styling is applied after the normal styling, so its text subscription,
                // fill and border override the plain ones wherever they resolve.
                if (tag.isHighlighted()) {
                    Text highlightedText = tag.getHighlightedText();
                    // The log message also appears when only the highlighted text is null.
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
                button.setBackground(drawable);
                tagContainer.addView(button);
            }
        }

        /**
         * <p>Handle clicking on a {@link Tag} as part of the {@link Frame} by invoking
         * {@link BaseArticleFrame#getRouter()}.</p>
         * @param frame The frame for use when accessing a router for choosing where to go.
         * @param tag The tag which was clicked and needs navigation calculated.
         */
        protected void handleTagClick(BaseArticleFrame<?> frame, Tag tag) {

        // Tags without both a theater and a screen are not clickable targets; the click does
        // nothing.
        String theaterId = tag.getTheaterId();
        String screenId = tag.getScreenId();
        if (theaterId == null || screenId == null) {
            return;
        }

        // Opens a one-screen collection made of just the tag's screen.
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
            // Removes the tag buttons so a rebind into a recycled holder does not add a second
            // set.
            tagContainer.removeAllViews();
        }
    }

    /**
     * @see  FrameViewHolderFactory
     * <p>Implements the same as BaseArticleFrame.ViewHolderFactory, but the View Type
     * also points to a different layout with xml defaults.
     * </p>
     *
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<TagViewHolder> {

        @Override
        public TagViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                            String viewType) {
            return new TagViewHolder(
                    inflater.inflate(R.layout.tag_article_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_TAG_ARTICLE};
        }
    }

    /**
     * @see FrameFactory
     * <p>Implements the same as BaseArticleFrame.Factory, it's just based on a different params class.
     * </p>
     *
     *
     */
    public static class Factory implements FrameFactory<TagArticleFrameParams> {

        @Override
        public Frame make(Context context, TagArticleFrameParams params) {
            return new TagArticleFrame(context, params);
        }

        @Override
        public Class<TagArticleFrameParams> paramClass() {
            return TagArticleFrameParams.class;
        }

        @Override
        public String typeKey() {
            // Key that maps API frames of type "tagArticle" to this factory.
            return "tagArticle";
        }
    }
}
