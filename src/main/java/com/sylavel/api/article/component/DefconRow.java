/*
 * Builds the large hero card for a lead story: a still image or looping animation, kicker, title
 * over a dark gradient, standfirst, comment row, bullet list and an optional weather panel with
 * today's date. The constructors fix the weather, listener and date text, and bindViewHolder fills
 * a DefconViewHolder from the story on every bind, choosing the still image through a fallback
 * chain. An ExoPlayer is created per bind for animations and kept in a field so onRelease can free
 * it. The text-colour choice lives in a static flag shared by all instances.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;

import app.article2.ArticleUtilsKt;
import app.article2.DateFormatter;
import app.article2.FontLoader;
import app.imageload.ImageLoadingKt;
import app.article.RefreshListener;
import app.location.WeatherIconMapper;
import windowutils.PlayerUtils;

/**
 * A defcon hero card with an optional weather panel and animated image.
 */

public class DefconRow extends SectionRow {

    /**
     * Null hides the weather panel on bind; setWeather can supply data later, which shows on the
     * next bind.
     */
    private WeatherToday weather;
    private RefreshListener defConListener;
    private String dateText;
    /**
     * Only the most recently created player is kept; a previous one is released before its
     * replacement is made.
     */
    private ExoPlayer videoPlayer;
    /**
     * Written straight into the root layout's height on bind; the default -1 equals
     * LayoutParams.MATCH_PARENT, so the card fills its parent unless a height is given.
     */
    private int imageHeight = -1;
    /**
     * The home ad's slot in the feed (-1: none).
     */
    private int adIndex = -1;
    /**
     * Static, so the value from the latest call to the first constructor applies to every holder
     * created afterwards, including holders of other DefconRow instances; it is read only when a
     * holder is built, not on bind.
     */
    private static Boolean useDarkText = false;

    public static class DefconViewHolder extends SectionRowHolder {
        public AppCompatImageView cardImage;
        public ImageView videoIcon;
        public ViewGroup titleContainer;
        public TextView kickerView;
        public TextView standfirstView;
        public ConstraintLayout rootLayout;
        public ConstraintLayout weatherLayout;
        public TextView dateView;
        public TextView weatherUpView;
        public TextView weatherDownView;
        public TextView weatherCurrentView;
        public ImageView weatherIcon;
        public ScaledTextSizeTextView bulletList;
        public FrameLayout videoLayout;
        public PlayerView playerView;

        /**
         * Views are looked up once per holder; kicker, updated-flag and standfirst fonts are set
         * only when the layout has those views, but with the colour flag on the date and weather
         * views are used without checks, so such layouts must contain them.
         */
        public DefconViewHolder(View itemView) {
            super(itemView);

            this.cardImage = itemView.findViewById(R.id.defcon_card_image);
            this.videoIcon = itemView.findViewById(R.id.defcon_card_video_icon);
            this.kickerView = itemView.findViewById(R.id.defcon_card_kicker);
            this.standfirstView = itemView.findViewById(R.id.standfirst_card_standfirst);
            this.titleContainer = itemView.findViewById(R.id.defcon_card_title_container);
            this.rootLayout = itemView.findViewById(R.id.defcon_root);
            this.weatherLayout = itemView.findViewById(R.id.weather_layout);
            this.dateView = itemView.findViewById(R.id.date_text_view);
            this.weatherUpView = itemView.findViewById(R.id.weather_up_text_view);
            this.weatherDownView = itemView.findViewById(R.id.weather_down_text_view);
            this.weatherCurrentView = itemView.findViewById(R.id.weather_current_text_view);
            this.weatherIcon = itemView.findViewById(R.id.weather_image_view);
            this.bulletList = itemView.findViewById(R.id.bullet_list);
            this.videoLayout = itemView.findViewById(R.id.videoLayout);
            this.playerView = itemView.findViewById(R.id.videoView1);

            Context context = itemView.getContext();
            if (kickerView != null) {
                kickerView.setTypeface(FontLoader.loadTypefaceFromAssets(context, context.getString(R.string.font_roboto_condensed_bold)));
            }

            if (updatedFlag != null) {
                updatedFlag.setTypeface(FontLoader.loadTypefaceFromAssets(context, context.getString(R.string.font_roboto_regular)));
            }

            if (standfirstView != null) {
                standfirstView.setTypeface(FontLoader.loadTypefaceById(context, R.string.font_sourcesanspro_regular));
            }

            // With the flag set, the date and temperature texts turn white and the arrow icons
            // switch to white variants; otherwise the layout's own colours stay.
            if (DefconRow.useDarkText) {
                dateView.setTextColor(context.getResources().getColor(R.color.white));
                weatherUpView.setTextColor(context.getResources().getColor(R.color.white));
                weatherDownView.setTextColor(context.getResources().getColor(R.color.white));
                weatherCurrentView.setTextColor(context.getResources().getColor(R.color.white));
                ArticleUtilsKt.setEndDrawable(weatherUpView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_up_white));
                ArticleUtilsKt.setEndDrawable(weatherDownView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_down_white));
            }
        }
    }

    public DefconRow(Context context, NewsStory story, int layout, WeatherToday weatherObject, RefreshListener defConListener,
                     ComponentItem callbacks, Boolean isDarkText) {
        super(context, story, RowType.SECTION_DEFCON, layout, callbacks);
        // Overwrites the shared static flag for every instance, not just this row.
        DefconRow.useDarkText = isDarkText;
        this.weather = weatherObject;
        this.defConListener = defConListener;
        loadDateText();
    }

    public DefconRow(Context context, NewsStory story, WeatherToday weatherObject, RefreshListener defConListener,
                     ComponentItem callbacks, Integer imageHeight) {
        // Always uses section_item_defcon and never touches the colour flag; a null height leaves
        // the -1 default in place.
        super(context, story, RowType.SECTION_DEFCON, R.layout.section_item_defcon, callbacks);
        this.weather = null;
        if (imageHeight != null) {
            this.imageHeight = imageHeight;
        }
        this.weather = weatherObject;
        this.defConListener = defConListener;
        loadDateText();
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new DefconViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DefconViewHolder vh = (DefconViewHolder) viewHolder;
        bindTitle(story, vh.title);
        // The gradient runs from black at the bottom to transparent at the top, darkening the
        // picture behind the title, which is later set to white.
        if (story.isDefCon() && vh.titleContainer != null) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[] {
                            Color.BLACK,
                            Color.TRANSPARENT,
                    });
            vh.titleContainer.setBackground(gradientDrawable);
        }
        if (vh.updatedFlag != null) {
            bindKickerLabel(vh.updatedFlag, story);
        }
        // Fallback order: gallery primary image, then the defcon image when the story has an
        // images list, then the substitute image, then the primary video's thumbnail. Once the
        // images list is non-null the chain stops there even if that lookup yields null.
        Image image = null;
        if (story instanceof ImageGallery) {
            image = findPrimaryImage(story);
        } else if (story.images != null) {
            image = story.getPrimaryImageForDefcon();
        } else if (story.substituteImage != null) {
            image = story.substituteImage;
        } else {
            image = getVideoImage();
        }
        SlideImage animationImage = ArticleUtilsKt.findAnimationImage(story);
        // An animation takes precedence over the still image. Each bind releases the previous
        // player and creates a new one; videoPlayer holds the latest for onRelease.
        if (animationImage != null) {
            // The still image is hidden and the video container shown, so only the animation is
            // visible.
            vh.cardImage.setVisibility(View.GONE);
            vh.videoLayout.setVisibility(View.VISIBLE);
            SlideImage slideImage = ArticleUtilsKt.findAnimationImage(story);
            if (this.videoPlayer != null) {
                this.videoPlayer.release();
            }
            this.videoPlayer = PlayerUtils.createPlayer(context);
            // Without a link the new player is created but nothing is played.
            if (slideImage != null && slideImage.link != null) {
                PlayerUtils.playUrl(vh.playerView, videoPlayer, slideImage.link);
            }
        } else if (image != null) {
            // The transparent placeholder shows until the image arrives.
            ImageLoadingKt.loadImageWithPlaceholder(vh.cardImage, image.getLink(), R.drawable.image_load_transparent);
        }
        if (vh.kickerView != null) {
            bindKicker(story, vh.kickerView);
        }
        if (vh.videoIcon != null) {
            hideImage(story, vh.videoIcon);
        }
        bindCommentRow(vh, story, true, -1, false);
        if (vh.standfirstView != null) {
            if (story instanceof ImageGallery) {
                // Galleries use their description as the standfirst, other stories their
                // standfirst; both are parsed as legacy-mode HTML.
                vh.standfirstView.setText(HtmlCompat.fromHtml(story.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                vh.standfirstView.setText(HtmlCompat.fromHtml(story.getStandFirst(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
        if (weather != null) {
            // The icon is picked from the status text; the current temperature goes through the
            // weather_degree_format_f string, while max and min are shown as bare numbers.
            vh.weatherIcon.setImageResource(WeatherIconMapper.iconForDescription(weather.getWeatherStatus(), 0));
            vh.weatherCurrentView.setText(context.getString(R.string.weather_degree_format_f, weather.getCurrentTemperature()));
            vh.weatherUpView.setText(String.valueOf(weather.getMaxTemperature()));
            vh.weatherDownView.setText(String.valueOf(weather.getMinTemperature()));
            vh.dateView.setText(dateText);
            // A new listener is attached on every bind and reads defConListener at click time, so
            // a null listener makes taps do nothing.
            vh.weatherLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (defConListener != null) {
                        defConListener.onAction();
                    }
                }
            });
            vh.weatherLayout.setVisibility(View.VISIBLE);
        } else {
            vh.weatherLayout.setVisibility(View.GONE);
        }
        // White title and standfirst sit over the dark gradient and image behind them.
        setSecondaryTextColor(vh.title, Color.WHITE);
        setSecondaryTextColor(vh.standfirstView, Color.WHITE);
        applyRowColors(vh);
        // Changes the existing layout params in place.
        vh.rootLayout.getLayoutParams().height = imageHeight;
        bindBulletList(vh.bulletList, true);
    }

    private Image getVideoImage() {
        Image image = null;
        if (story.primary_video != null) {
            image = story.primary_video.getImage();
        }
        return image;
    }

    public void loadDateText() {
        // Evaluated at construction and whenever this is called again; bind reuses the stored
        // string rather than recomputing it.
        this.dateText = DateFormatter.todayLongDate();
    }

    public void setWeather(WeatherToday weather) {
        this.weather = weather;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setImageHeight(Integer imageHeight) {
        // Unboxes the argument, so null throws NullPointerException, whereas the second
        // constructor ignores a null height.
        this.imageHeight = imageHeight;
    }
    @Override
    public void onRelease() {
        // Frees the player created by the latest bind.
        super.onRelease();
        if (this.videoPlayer != null ) {
            this.videoPlayer.release();
        }
    }

}
