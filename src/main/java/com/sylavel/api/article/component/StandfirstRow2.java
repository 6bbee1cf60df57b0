/*
 * Renders a story as a hero card with an image, a white title on a gradient, the standfirst, a
 * comment row and an optional white-text weather panel showing today's date. The first constructor
 * uses the defcon_v2 layout with weather and date; the second takes any row type and layout and
 * starts without weather. Each bind picks the image through a fallback chain and sets the
 * standfirst from HTML. In landscape it also switches defcon stories to a black background with
 * white secondary text and extra padding.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

import app.article2.ArticleUtilsKt;
import app.article2.DateFormatter;
import app.article2.FontLoader;
import app.imageload.ImageLoadingKt;
import app.article.RefreshListener;
import app.location.WeatherIconMapper;

public class StandfirstRow2 extends SectionRow {

    private WeatherToday weather;
    private RefreshListener defConListener;
    /**
     * Set only through loadDateText, which only the first constructor calls.
     */
    private String dateText;

    public static class DefconV2ViewHolder extends SectionRowHolder {
        public AppCompatImageView cardImage;
        public ImageView videoIcon;
        public TextView standfirstView;
        public ConstraintLayout weatherLayout;
        public TextView dateView;
        public TextView weatherUpView;
        public TextView weatherDownView;
        public TextView weatherCurrentView;
        public ImageView weatherIcon;

        /**
         * Each weather view is made white, and the arrows are swapped for white icons, only when
         * the layout contains it, so layouts without a weather panel still build.
         */
        public DefconV2ViewHolder(View itemView) {
            super(itemView);

            this.cardImage = itemView.findViewById(R.id.defcon_card_image);
            this.videoIcon = itemView.findViewById(R.id.defcon_card_video_icon);
            this.standfirstView = itemView.findViewById(R.id.hero_card_standfirst);
            if (standfirstView != null) {
                standfirstView.setTypeface(FontLoader.loadTypefaceById(itemView.getContext(), R.string.section_level_standfirst_font));
            }
            this.weatherLayout = itemView.findViewById(R.id.weather_layout);
            this.dateView = itemView.findViewById(R.id.date_text_view);
            this.weatherUpView = itemView.findViewById(R.id.weather_up_text_view);
            this.weatherDownView = itemView.findViewById(R.id.weather_down_text_view);
            this.weatherCurrentView = itemView.findViewById(R.id.weather_current_text_view);
            this.weatherIcon = itemView.findViewById(R.id.weather_image_view);

            Context context = itemView.getContext();
            if (dateView != null) {
                dateView.setTextColor(context.getResources().getColor(R.color.white));
            }
            if (weatherUpView != null) {
                weatherUpView.setTextColor(context.getResources().getColor(R.color.white));
                ArticleUtilsKt.setEndDrawable(weatherUpView,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_weather_arrow_up_white, context.getTheme()));
            }
            if (weatherDownView != null) {
                weatherDownView.setTextColor(context.getResources().getColor(R.color.white));
                ArticleUtilsKt.setEndDrawable(weatherDownView,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_weather_arrow_down_white, context.getTheme()));
            }
            if (weatherCurrentView != null) {
                weatherCurrentView.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    public StandfirstRow2(Context context, NewsStory story, WeatherToday weatherObject, RefreshListener defConListener,
                          ComponentItem callbacks) {
        super(context, story, RowType.SECTION_DEFCON_V2, R.layout.section_row_defcon_v2, callbacks);
        this.weather = weatherObject;
        this.defConListener = defConListener;
        loadDateText();
    }

    /**
     * Does not call loadDateText; weather starts null, so bind hides the panel until setWeather
     * supplies data.
     */
    public StandfirstRow2(Context context, NewsStory story, RowType rowType, int layoutId, ComponentItem callbacks) {
        super(context, story, rowType, layoutId, callbacks);
        this.weather = null;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new DefconV2ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DefconV2ViewHolder vh = (DefconV2ViewHolder) viewHolder;
        bindTitle(story, vh.title);
        Image image;
        // Fallback: gallery primary image, then the defcon primary image, then the substitute,
        // then the video thumbnail. Each step checks the image itself, so a null defcon image
        // falls through to the next source.
        if (story instanceof ImageGallery) {
            image = findPrimaryImage(story);
            if (image != null) {
                ImageLoadingKt.loadImage(vh.cardImage, image.getLink());
            }
        } else if (story.getPrimaryImageForDefcon() != null) {
            ImageLoadingKt.loadImage(vh.cardImage, story.getPrimaryImageForDefcon().getLink());
        } else if (story.substituteImage != null) {
            ImageLoadingKt.loadImage(vh.cardImage, story.substituteImage.getLink());
        } else if (story.getPrimaryVideo() != null && story.getPrimaryVideo().getImage() != null) {
            ImageLoadingKt.loadImage(vh.cardImage, getVideoImage().getLink());
        }
        hideImage(story, vh.videoIcon);
        bindCommentRow(vh, story, false, 0, false);
        if (vh.standfirstView != null) {
            if (story instanceof ImageGallery) {
                vh.standfirstView.setText(HtmlCompat.fromHtml(story.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                vh.standfirstView.setText(HtmlCompat.fromHtml(story.getStandFirst(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            applyDefaultTitleColor(vh.standfirstView);
        }
        // Only the default layout gets the black-to-transparent gradient behind the title; layouts
        // passed to the second constructor keep their own title background.
        if (layoutRes == R.layout.section_row_defcon_v2) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[] {
                            Color.BLACK,
                            Color.TRANSPARENT,
                    });
            vh.title.setBackground(gradientDrawable);
        }
        // Landscape restyle for defcon stories only. The -2 top margin pulls the standfirst up
        // toward the title, and these views are used without null checks, so layouts reaching this
        // branch must contain them.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (story.isDefCon() && !(this instanceof FullWidthStandfirstRow)) {
                vh.itemView.setBackgroundColor(Color.BLACK);
                setTextColorFor(vh.standfirstView, Color.WHITE);
                vh.timestamp.setTextColor(Color.WHITE);
                vh.videoLength.setTextColor(Color.WHITE);
                vh.comments.setTextColor(Color.WHITE);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.section_item_margin);
                vh.standfirstView.setPadding(padding, padding, padding, 0);
                ((RelativeLayout.LayoutParams)vh.standfirstView.getLayoutParams()).topMargin = -2;
                vh.levelInfoBar.setPadding(padding, 0, padding, 0);
            }
        }
        applyRowColors(vh);
        // Runs after applyRowColors, so the white title colour is applied last.
        setTextColorFor(vh.title, Color.WHITE);
        // The icon view is the only one checked; the other weather views are written without their
        // own checks, so a layout with the icon must also contain them.
        if (weather != null && vh.weatherIcon != null) {
            vh.weatherIcon.setImageResource(WeatherIconMapper.iconForDescription(weather.getWeatherStatus(), 0));
            vh.weatherCurrentView.setText(context.getString(R.string.weather_degree_format_f, weather.getCurrentTemperature()));
            vh.weatherUpView.setText(String.valueOf(weather.getMaxTemperature()));
            vh.weatherDownView.setText(String.valueOf(weather.getMinTemperature()));
            vh.dateView.setText(dateText);
            if (vh.weatherLayout != null) {
                // Reads defConListener at click time, so with a null listener taps do nothing.
                vh.weatherLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (defConListener != null) {
                            defConListener.onAction();
                        }
                    }
                });
            }
            vh.weatherLayout.setVisibility(View.VISIBLE);
        } else {
            if (vh.weatherLayout != null) {
                vh.weatherLayout.setVisibility(View.GONE);
            }
        }
    }

    private Image getVideoImage() {
        // Throws NullPointerException when there is no primary video; the guard in bind checks it
        // before calling.
        return story.primary_video.getImage();
    }

    public void loadDateText() {
        // Bind reuses this stored string rather than recomputing the date.
        this.dateText = DateFormatter.todayLongDate();
    }

    public void setWeather(WeatherToday weather) {
        this.weather = weather;
    }
}
