/*
 * Shows today's weather strip in a list: an icon, the current, high and low temperatures, and a
 * date, with a tap forwarded to a refresh callback. The date text is computed when the row is
 * built and again only when updateDate is called. Weather can be replaced through setWeather, and
 * both changes take effect at the next bind. The dark-mode flag is a static field set by every
 * constructor and read when a holder is created. Holders therefore use the value from whichever
 * row was constructed last before them.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.article.RefreshListener;
import app.article2.ArticleUtilsKt;
import app.article2.DateFormatter;
import app.location.WeatherIconMapper;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.R;

public class WeatherStripRow extends ComponentRow {

    /**
     * Shared by all instances; each new row overwrites it.
     */
    private static Boolean darkMode;
    private WeatherToday weather;
    private RefreshListener clickListener3;
    private String currentDate;

    public WeatherStripRow(Context context, WeatherToday weather, RefreshListener clickListener, Boolean darkMode, ComponentItem articleComponent) {
        super(context, ComponentRow.RowType.WEATHER, R.layout.layout_defcon_weather_strap, articleComponent);
        this.weather = weather;
        this.clickListener3 = clickListener;
        this.context = context;
        WeatherStripRow.darkMode = darkMode;
        updateDate();
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;

        // A null weather hides the whole strip instead of leaving earlier values visible in a
        // recycled holder.
        if (weather != null) {
            weatherViewHolder.imageView.setImageResource(WeatherIconMapper.iconForDescription(weather.getWeatherStatus(), 0));
            // The current temperature goes through a format resource, while high and low are shown
            // as bare numbers.
            weatherViewHolder.currentTextView.setText(context.getString(R.string.weather_degree_format_f, weather.getCurrentTemperature()));
            weatherViewHolder.upTextView.setText(String.valueOf(weather.getMaxTemperature()));
            weatherViewHolder.downTextView.setText(String.valueOf(weather.getMinTemperature()));
            weatherViewHolder.dateTextView.setText(currentDate);
            // The listener checks clickListener3 at tap time, so a null callback makes the tap do
            // nothing.
            weatherViewHolder.weatherLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener3 != null) {
                        clickListener3.onAction();
                    }
                }
            });
            weatherViewHolder.weatherLayout.setVisibility(View.VISIBLE);
        } else {
            weatherViewHolder.weatherLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View rowContainer) {
        return new WeatherViewHolder(rowContainer);
    }

    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout weatherLayout;
        public TextView dateTextView;
        public TextView upTextView;
        public TextView downTextView;
        public TextView currentTextView;
        public ImageView imageView;

        public WeatherViewHolder(View v) {
            super(v);

            weatherLayout = v.findViewById(R.id.weather_layout);
            dateTextView = v.findViewById(R.id.date_text_view);
            upTextView = v.findViewById(R.id.weather_up_text_view);
            downTextView = v.findViewById(R.id.weather_down_text_view);
            currentTextView = v.findViewById(R.id.weather_current_text_view);
            imageView = v.findViewById(R.id.weather_image_view);

            Context context = v.getContext();
            // The comparison unboxes darkMode, so it must be non-null when a holder is built. Only
            // when it is false are the text colours and black arrow drawables applied; otherwise
            // the layout's own colours stay.
            if (WeatherStripRow.darkMode == false) {
                dateTextView.setTextColor(context.getResources().getColor(R.color.natural_black_7000));
                upTextView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                downTextView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                currentTextView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                ArticleUtilsKt.setEndDrawable(upTextView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_up_black));
                ArticleUtilsKt.setEndDrawable(downTextView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_down_black));
            }
        }
    }

    /**
     * Re-reads today's date. A row kept past midnight shows the old date until this runs and the
     * row is rebound.
     */
    public void updateDate(){
        currentDate = DateFormatter.todayLongDate();
    }

    public void setWeather(WeatherToday weather) {
        this.weather = weather;
    }
}
