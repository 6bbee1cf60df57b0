/*
 * Shows a teaser for the next article with button text, label, title, headline, byline, an image
 * and an optional drawn divider, and opens that article when the button is tapped. Factory builds
 * the frame for the "next_article" key, and the frame's view type matches ViewHolderFactory, which
 * inflates next_article_frame. On bind, ViewHolder fills each view only when both the view and its
 * value exist. It rebuilds the divider with a shared Paint set up from the Divider's colour, width
 * and type, then installs a click listener that routes to the article using the frame's container
 * info. unbind clears the image.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Divider;
import com.sylavel.newskit.data.api.model.NextArticleFrameParams;

import java.util.Collections;
import java.util.Map;

import timber.log.Timber;

public class NextArticleFrame extends Frame<NextArticleFrameParams> {

    private static final String VIEW_TYPE_NEXT_ARTICLE = "NextArticleFrame.VIEW_TYPE_NEXT_ARTICLE";

    public NextArticleFrame(Context context, NextArticleFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_NEXT_ARTICLE;
    }

    @Override
    public void setFrameTextStyle() {
        NextArticleFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyleMap = getTextStyles();

        // These five are the same texts that ViewHolder.bind writes into views, so each one is
        // styled before it is shown.
        applyTextStylesToText(params.getButtonText(), frameTextStyleMap);
        applyTextStylesToText(params.getLabel(), frameTextStyleMap);
        applyTextStylesToText(params.getTitle(), frameTextStyleMap);
        applyTextStylesToText(params.getHeadline(), frameTextStyleMap);
        applyTextStylesToText(params.getByline(), frameTextStyleMap);
    }

    public static class Factory implements FrameFactory<NextArticleFrameParams> {

        @Override
        public String typeKey() {
            return "next_article";
        }

        @Override
        public Class<NextArticleFrameParams> paramClass() {
            return NextArticleFrameParams.class;
        }

        @Override
        public Frame make(Context context, NextArticleFrameParams frameParams) {
            return new NextArticleFrame(context, frameParams);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.next_article_frame, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_NEXT_ARTICLE};
        }
    }

    /**
     * Each view field may be null if the layout lacks that id, so every use in bind is guarded.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NextArticleFrame> {

        private FrameLayout dividerView;
        private TextView nextTextView;
        private TextView labelTextView;
        private TextView titleTextView;
        private TextView headlineTextView;
        private TextView bylineTextView;
        private ImageView nextImageView;

        /**
         * One Paint is reused across binds, so a colour or width left unset by a later divider
         * keeps the value from the earlier one.
         */
        private final Paint paint = new Paint();

        public ViewHolder(View itemView) {
            super(itemView);
            dividerView = (FrameLayout) itemView.findViewById(R.id.divider_view);
            nextTextView = (TextView) itemView.findViewById(R.id.next_text_view);
            labelTextView = (TextView) itemView.findViewById(R.id.label_text_view);
            titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
            headlineTextView = (TextView) itemView.findViewById(R.id.headline_text_view);
            bylineTextView = (TextView) itemView.findViewById(R.id.byline_text_view);
            nextImageView = (ImageView) itemView.findViewById(R.id.next_image_view);
        }

        @Override
        public void bind(final NextArticleFrame frame) {
            super.bind(frame);

            final NextArticleFrameParams params = frame.getParams();

            Text buttonText = params.getButtonText();
            if (nextTextView != null && buttonText != null) {
                bindTextView(nextTextView, buttonText);
            }

            Text label = params.getLabel();
            if (labelTextView != null && label != null) {
                bindTextView(labelTextView, label);
            }

            Text title = params.getTitle();
            if (titleTextView != null && title != null) {
                bindTextView(titleTextView, title);
            }

            Text headline = params.getHeadline();
            if (headlineTextView != null && headline != null) {
                bindTextView(headlineTextView, headline);
            }

            Text byline = params.getByline();
            if (bylineTextView != null && byline != null) {
                bindTextView(bylineTextView, byline);
            }

            Image image = params.getImage();
            if (image != null && nextImageView != null) {
                // The image is loaded only when both the model image and the ImageView exist, and
                // the request is handed to addImageRequest.
                addImageRequest(frame.getImageLoader().loadInto(image, nextImageView));
            }

            final Divider divider = params.getDivider();

            // Cleared before anything else, so a holder rebound to a frame without a divider shows
            // none, and one with a divider never holds two.
            if (dividerView != null) {
                dividerView.removeAllViews();
            }

            if (divider != null) {
                // The colour is resolved from the raw colour, the colour id and the frame's colour
                // styles. A null result leaves the paint colour as it was.
                final Integer dividerColor = getColorStyleHelper()
                        .obtainColor(divider.getColor(), divider.getColorID(), getColorStyles());

                if (dividerColor != null) {
                    paint.setColor(dividerColor);
                }

                paint.setStyle(Paint.Style.STROKE);

                if (divider.getWidth() != null) {
                    // The width is given in dp and converted to pixels for the stroke.
                    paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), divider.getWidth()));
                }
                // Must come after the stroke width is set, because the dotted effect sizes its
                // dots from getStrokeWidth.
                applyPathEffect();

                // The divider's height is the stroke width cut to an int. For example, 2.75 px
                // gives 2, and a width under 1 px gives a height of 0.
                final LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) paint.getStrokeWidth());
                DividerView dv = new DividerView(itemView.getContext(), paint);
                dv.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
                dv.setLayoutParams(params1);
                if (dividerView != null) {
                    // Each bind clears the container before adding its DividerView.
                    dividerView.addView(dv);
                }
            }

            if (nextTextView != null) {
                // A new listener is set on each bind, replacing the old one and capturing this
                // bind's params and frame.
                nextTextView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        String articleId = params.getArticleId();

                        ContainerInfo containerInfo = frame.getContainerInfo();
                        // The router call needs the container's title, theater and domain, so
                        // without container info a tap only logs a warning.
                        if (containerInfo == null) {
                            Timber.w("nextTextView clicked but containerInfo is null. Skipping.");
                            return;
                        }

                        // The article list passed to the router holds only this one article id.
                        frame.getRouter().goToArticle(articleId, itemView.getContext(),
                                Collections.singletonList(articleId),
                                getColorStyles(),
                                containerInfo.title, containerInfo.theater, containerInfo.domain);
                    }
                });

            }

        }

        /**
         * Reads the divider from getFrame() rather than from bind's params. When called from bind,
         * this happens after super.bind(frame).
         */
        private void applyPathEffect() {
            final NextArticleFrame frame = getFrame();
            if(frame == null) {
                Timber.w("applyPathEffect called but frame is null. Skipping.");
                return;
            }

            final Divider divider = frame.getParams().getDivider();
            if (divider == null) {
                return;
            }

            Divider.Type dividerType = divider.getType();
            // Reset before the null-type return, so an untyped divider does not inherit a dash
            // pattern left on the shared paint by an earlier bind.
            paint.setPathEffect(null);
            if(dividerType == null) {
                return;
            }

            Path path = new Path();
            // Any type other than DASHED or DOTTED leaves the path effect null, as set above.
            switch (dividerType) {
                case DASHED:
                    // Dashes 32 px on and 32 px off; a phase of 16 starts the line halfway into
                    // the first dash.
                    DashPathEffect dashPath = new DashPathEffect(new float[]{32, 32}, 16);
                    paint.setPathEffect(dashPath);
                    break;

                case DOTTED:
                    // Each dot is a circle whose diameter equals the stroke width; with a 4 px
                    // stroke, the radius is 2.
                    path.addCircle(0 , 0 , paint.getStrokeWidth() / 2 , Path.Direction.CW);
                    // The dot shape is stamped every two stroke widths with a phase of one width.
                    // With a 4 px stroke, dots fall every 8 px, starting 4 px in.
                    PathDashPathEffect dottedPathEffect = new PathDashPathEffect(path,paint.getStrokeWidth() * 2,paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE);
                    paint.setPathEffect(dottedPathEffect);
                    break;
            }

        }

        @Override
        public void unbind() {
            super.unbind();

            if (nextImageView != null) {
                // Drops the drawable so a reused holder does not briefly show the previous
                // article's image.
                nextImageView.setImageDrawable(null);
            }

        }
    }
}
