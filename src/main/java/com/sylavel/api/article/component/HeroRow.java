/*
 * Binds the lead story card of a section list: the title, the kicker, the live indicator, an
 * animated video or an image slider or a single image, the standfirst, the comment strip and the
 * bullet list. bindViewHolder picks the text sizing from the story's DefCon flag. It then picks
 * the media in priority order (animation, then slides, then one fallback image) and sets padding
 * and margins from the selected and featured flags. The row owns at most one ExoPlayer, which is
 * released before each new one is made and again in onRelease. The size and aspect setters take
 * effect on the next bind.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.article2.ArticleUtilsKt;
import app.article2.FontLoader;
import app.imageload.ImageLoadingKt;
import windowutils.PlayerUtils;

import com.denzcoskun.imageslider.ImageSlider;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;

import java.util.ArrayList;

/**
 * <pre>
 * +------------------------------------+
 * | + - - - - - - - - - - - - - - - +  |
 * | : Image                         :  |
 * | + - - - - - - - - - - - - - - - +  |
 * |                              {o}   |
 * |                                    |
 * | Kicker Label      {Updated flag}   |
 * | Story Headline                     |
 * | Description Text                   |
 * +------------------------------------+
 * </pre>
 */

public class HeroRow extends SectionRow {
    /**
     * -1 means no override, so the title uses a dimension resource; otherwise this value is used
     * in pixels.
     */
    private float titleTextSize = -1;
    private float bodyTextSize = -1;
    /**
     * Width over height of the hero image; 0 keeps the layout's fixed height.
     */
    private float imageAspectRatio = 0;
    /**
     * Stays black unless the constructor gets a colour string that parses. It is passed to
     * bindKickerAndStandFirst for non-gallery stories.
     */
    private int backgroundColor = Color.BLACK;
    /**
     * The player is replaced on every bind that shows an animation, and the previous one is
     * released first.
     */
    private ExoPlayer player;

    /**
     * Receives a tap on any slide; static getListener also exposes it.
     */
    private StoryClickListener clickListener;

    /**
     * The cards_side_margin dimension in pixels, read once in the constructor.
     */
    private final int sideMargin;

    /**
     * The title, updatedFlag and liveKicker views come from SectionRowHolder. Fonts for the
     * kicker, updated flag and standfirst are set once per holder, while the title font is set on
     * each bind.
     */
    public static class HeroViewHolder extends SectionRowHolder {
        public ImageSlider imageSlider;
        public ConstraintLayout imageSliderLayout;
        public AppCompatImageView heroImage;
        public ScaledTextSizeTextView bulletListView;
        public ScaledTextSizeTextView kickerView;
        public ScaledTextSizeTextView standfirstView;
        public ImageView videoIcon;

        public ConstraintLayout videoLayout;
        public PlayerView videoView;

        public HeroViewHolder(final View inflate) {
            super(inflate);

            this.heroImage = inflate.findViewById(R.id.hero_card_image);
            this.videoIcon = inflate.findViewById(R.id.hero_card_video_icon);
            this.kickerView = inflate.findViewById(R.id.hero_card_kicker);
            this.standfirstView = inflate.findViewById(R.id.hero_card_standfirst);
            this.bulletListView = inflate.findViewById(R.id.bullet_list);
            this.imageSlider = inflate.findViewById(R.id.image_slider);
            this.imageSliderLayout = inflate.findViewById(R.id.image_slider_layout);
            this.videoLayout = inflate.findViewById(R.id.videoLayout);
            this.videoView = inflate.findViewById(R.id.videoView);

            Context context = inflate.getContext();

            kickerView.setTypeface(FontLoader.loadTypefaceFromAssets(context, context.getString(R.string.font_sourcesanspro_semibold)));
            updatedFlag.setTypeface(FontLoader.loadTypefaceFromAssets(context, context.getString(R.string.font_sourcesanspro_semibold)));
            standfirstView.setTypeface(FontLoader.loadTypefaceById(context, R.string.font_sourcesanspro_regular));
        }
    }

    /**
     * An empty colour string skips parsing, and a string Color.parseColor rejects, such as "zz",
     * is caught, so in both cases backgroundColor stays black.
     */
    public HeroRow(
            final Context context,
            final NewsStory story,
            final ComponentItem item,
            final String backgroundHexColour,
            final StoryClickListener listener
    ) {
        super(context, story, RowType.SECTION_HERO, R.layout.section_row_hero, item);
        try {
            if (!TextUtils.isEmpty(backgroundHexColour)) {
                backgroundColor = Color.parseColor(backgroundHexColour);
            }
        } catch (Exception e) {
            // Keep the default colour on an invalid value
        }

        clickListener = listener;
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
    }

    /**
     * Every slide reports the whole story rather than the tapped image, and double taps do
     * nothing.
     */
    private void bindSliderClicks(NewsStory story, ImageSlider slider) {
        slider.setItemClickListener(new com.denzcoskun.imageslider.interfaces.ItemClickListener() {
            @Override
            public void doubleClick(int i) {

            }

            @Override
            public void onItemSelected(int i) {
                if (clickListener != null) {
                    clickListener.onStoryClick(story);
                }
            }
        });
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder) {
        final HeroViewHolder heroViewHolder = (HeroViewHolder) holder;

        // A DefCon story uses its own title size and zero kicker margins, and binds neither the
        // kicker label nor the live indicator.
        if (story.isDefCon()) {
            heroViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.hero_card_defcon_title_text_size));
            bindTitle(story, heroViewHolder.title);

            // New RelativeLayout params replace the kicker's existing ones outright, rather than
            // editing their margins.
            final ViewGroup.MarginLayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            lp.setMargins(0, 0, 0, 0);
            heroViewHolder.kickerView.setLayoutParams(lp);

            /* Hide the video icon */
            heroViewHolder.videoIcon.setVisibility(View.GONE);
        } else {
            // The non-DefCon title always gets the bold Charter typeface, with the size in pixels.
            if (titleTextSize != -1) {
                heroViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            } else {
                heroViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.hero_card_title_size));
            }
            heroViewHolder.title.setTypeface(FontLoader.loadTypefaceFromAssets(heroViewHolder.title.getContext(), heroViewHolder.title.getContext().getString(R.string.font_charter_bold)));

            bindTitle(story, heroViewHolder.title);
            bindKickerLabel(heroViewHolder.updatedFlag, story);
            bindLiveIndicator(heroViewHolder.liveKicker, story);
        }

        Image chosenImage = null;

        // The image fallback runs in this order: gallery primary image, ONR metros image,
        // substitute image, mid image, primary video's image. For example, a story with neither of
        // the first two but with a mid image uses the mid image.
        if (story instanceof ImageGallery) {
            chosenImage = SectionRow.findPrimaryImage(story);
        } else if (story.getPrimaryImageForOnrMetros() != null) {
            chosenImage = story.getPrimaryImageForOnrMetros();
        } else if (story.substituteImage != null) {
            chosenImage = story.substituteImage;
        } else if (story.images.mid != null) {
            chosenImage = story.images.mid;
        } else if (story.getPrimaryVideo() != null && story.getPrimaryVideo().getImage() != null) {
            chosenImage = story.getPrimaryVideo().getImage();
        } else {
            // With no candidate image, all three media views are hidden. A selected row without a
            // custom title size then switches to the larger no-image title dimension.
            heroViewHolder.heroImage.setVisibility(View.GONE);
            heroViewHolder.imageSlider.setVisibility(View.GONE);
            heroViewHolder.videoLayout.setVisibility(View.GONE);

            if (getSelected() && titleTextSize == -1) {
                heroViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.hero_card_title_size_no_image));
            }
        }

        hideImage(story, heroViewHolder.videoIcon);

        final ArrayList<com.denzcoskun.imageslider.models.SlideModel> imageList = new ArrayList<>();

        // The animation check comes first, so an animated story never shows the slider or the
        // single image, even if it has slides.
        if (ArticleUtilsKt.findAnimationImage(story) != null) {
            final SlideImage slideImage = ArticleUtilsKt.findAnimationImage(story);

            heroViewHolder.heroImage.setVisibility(View.GONE);
            heroViewHolder.videoLayout.setVisibility(View.VISIBLE);

            // Releasing before replacing keeps repeated binds of the same row from leaving earlier
            // players alive.
            if (player != null) {
                player.release();
            }
            player = PlayerUtils.createPlayer(context);

            if (slideImage != null && slideImage.link != null) {
                PlayerUtils.playUrl(heroViewHolder.videoView, player, slideImage.link);
            }
        } else if (story.getSlideImages() != null && !story.getSlideImages().isEmpty()) {
            heroViewHolder.heroImage.setVisibility(View.GONE);
            heroViewHolder.videoLayout.setVisibility(View.GONE);
            heroViewHolder.imageSlider.setVisibility(View.VISIBLE);

            // Only entries whose content type equals IMAGE are added. If none match, the slider is
            // still shown with an empty list.
            for (final SlideImage slideImage : story.getSlideImages()) {
                if (slideImage.contentType != null && slideImage.contentType.equals(ContentType.IMAGE.toString())) {
                    // The slider ratio follows the last image in the list
                    ((ConstraintLayout.LayoutParams) heroViewHolder.imageSlider.getLayoutParams()).dimensionRatio = slideImage.width + ":" + slideImage.height;
                    // The link is loaded with FIT scaling, so each slide keeps its proportions
                    // inside the ratio set above.
                    com.denzcoskun.imageslider.models.SlideModel slideModel = new com.denzcoskun.imageslider.models.SlideModel(slideImage.link, com.denzcoskun.imageslider.constants.ScaleTypes.FIT);
                    imageList.add(slideModel);
                }
            }

            heroViewHolder.imageSlider.setImageList(imageList);
            bindSliderClicks(story, heroViewHolder.imageSlider);
        } else if (imageList.isEmpty() && chosenImage != null
                && chosenImage.getLink() != null) {
            // This branch needs a non-null link. When chosenImage or its link is null, no media
            // branch runs.
            ImageLoadingKt.loadImage(heroViewHolder.heroImage, chosenImage.getLink());
            heroViewHolder.heroImage.setVisibility(View.VISIBLE);
            // The height is set in a post so the view's width is known. For example, a width of
            // 1080 with a ratio of 1.5 gives 720.
            if (imageAspectRatio > 0) {
                final View image = heroViewHolder.heroImage;
                image.post(() -> {
                    image.getLayoutParams().height = Math.round(image.getWidth() / imageAspectRatio);
                    image.requestLayout();
                });
            }
            heroViewHolder.imageSlider.setVisibility(View.GONE);
            heroViewHolder.videoLayout.setVisibility(View.GONE);
        }

        // The layout may lack the standfirst view. Gallery descriptions are rendered from HTML;
        // other stories go through bindKickerAndStandFirst with the row colour.
        if (heroViewHolder.standfirstView != null) {
            if (story instanceof ImageGallery) {
                heroViewHolder.standfirstView.setText(Html.fromHtml(story.getDescription()));
                applyDefaultTitleColor(heroViewHolder.standfirstView);
            } else {
                bindKickerAndStandFirst(context, story, heroViewHolder.standfirstView, backgroundColor);
            }
        }

        applyRowColors(heroViewHolder);

        // The selected layout keeps its own spacing. In the unselected layout, a DefCon story pads
        // inside by sideMargin with no outer margins, while other stories use outer margins with
        // no padding. The section divider is hidden in both cases.
        if (!getSelected()) {
            if (heroViewHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                if (story.isDefCon()) {
                    heroViewHolder.itemView.setPadding(sideMargin, 0, sideMargin, 0);
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).leftMargin = 0;
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).rightMargin = 0;

                    final View divider = heroViewHolder.itemView.findViewById(R.id.section_level_divider);
                    divider.setVisibility(View.GONE);
                } else {
                    heroViewHolder.itemView.setPadding(0, 0, 0, 0);
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).leftMargin = sideMargin;
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).rightMargin = sideMargin;

                    final View divider = heroViewHolder.itemView.findViewById(R.id.section_level_divider);
                    divider.setVisibility(View.GONE);
                }
            }
        }

        // A featured story with its own colour switches to a coloured card with white title,
        // standfirst and comment strip, and also gets top padding.
        if (story.isFeaturedArticle() && story.getBgHexColor() != null) {
            heroViewHolder.itemView.setBackgroundColor(Color.parseColor(story.getBgHexColor()));

            setTextColorFor(heroViewHolder.title, Color.WHITE);

            // Standfirst
            setTextColorFor(heroViewHolder.standfirstView, Color.WHITE);

            // This repeats the unselected spacing, but with sideMargin padding on the left, top
            // and right instead of outer margins.
            if (!getSelected()) {
                if (heroViewHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                    heroViewHolder.itemView.setPadding(sideMargin, sideMargin, sideMargin, 0);
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).leftMargin = 0;
                    ((RecyclerView.LayoutParams) heroViewHolder.itemView.getLayoutParams()).rightMargin = 0;

                    final View divider = heroViewHolder.itemView.findViewById(R.id.section_level_divider);
                    divider.setVisibility(View.GONE);
                }
            }

            bindCommentRow(heroViewHolder, story, true, Color.WHITE, true);
        } else {
            // The standfirst gets its default colour here, and the comment strip gets a
            // transparent background.
            applyDefaultTitleColor(heroViewHolder.standfirstView);
            bindCommentRow(heroViewHolder, story, false, Color.TRANSPARENT, true);
        }

        // The DefCon flag is passed through, so the bullet list can match the card mode chosen
        // above.
        bindBulletList(heroViewHolder.bulletListView, story.isDefCon());
    }

    public void setBodyTextSize(float textSize) {
        this.bodyTextSize = textSize;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new HeroViewHolder(itemView);
    }

    /**
     * The value is in pixels and is read on the next bind; -1 restores the dimension resource.
     */
    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    /**
     * A value of 0 or less leaves the image at the layout's fixed height.
     */
    public void setImageAspectRatio(float imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    /**
     * Only the player is released here; the field keeps its reference.
     */
    @Override
    public void onRelease() {
        super.onRelease();

        if (player != null) {
            player.release();
        }
    }

    static StoryClickListener getListener(final HeroRow heroRow) {
        return heroRow.clickListener;
    }
}
