/*
 * Shows a weather panel row: current location, temperature and condition, then six daily
 * forecasts. The row keeps the WeatherData it was built with and hands it to each
 * WeatherViewHolder it creates; the holder's constructor finds and styles its views, then calls
 * bindHolder, which fills them from the first location of the first country. Icons are found by
 * name among drawables, with a static alias table and a cloudy fallback.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.article2.FontLoader;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.weather.Forecast;
import com.sylavel.api.content.model.weather.LocalForecast;
import com.sylavel.api.content.model.weather.Location;
import com.sylavel.api.content.model.weather.WeatherData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherCarousel extends ComponentRow {

    // Condition names that have no drawable of their own, grouped by the icon used in their place.
    static String[][] conditionGroups = {
            {"clearing_shower", "clearing_showers", "drizzle_clearing",
                    "late_shower", "possible_shower", "showers_easing"},
            {"cloud_and_wind_increasing"},
            {"cloud_increasing"},
            {"cloudy", "overcast"},
            {"drizzle"},
            {"fog_then_sunny"},
            {"frost_then"},
            {"hazy"},
            {"heavy_rain", "heavy_showers", "rain", "rain_developing", "showers", "showers_increasing"},
            {"increasing_sunshine", "mostly_sunny"},
            {"late_thunder", "possible_thunderstorm"},
            {"mostly_cloudy"},
            {"rain_and_snow", "rain_tending_to_snow", "snow_tending_to_rain"},
            {"rain_clearing"},
            {"snow", "snow_developing", "snow_showers"},
            {"snowfalls_clearing"},
            {"sunny"},
            {"thunderstorms"},
            {"thunderstorms_clearing"},
            {"windy_with_rain", "windy_with_showers", "wind_and_rain_increasing", "wind_and_showers_easing"},
            {"windy"},
            {"windy_with_snow"}
    };
    //  Replacement images for each group in the previous table.
    static String[] iconNames = {
            "shower",
            "windy",
            "windy",
            "cloudy",
            "drizzle",
            "snow",
            "snow",
            "hazy",
            "heavy_rain",
            "sunny",
            "thunderstorms",
            "cloudy",
            "rain_and_snow",
            "rain_clearing",
            "snow",
            "snowfalls_clearing",
            "sunny",
            "thunderstorms",
            "thunderstorms_clearing",
            "windy_with_rain",
            "windy",
            "windy_with_snow"
    };
    //  Convert the above table and return a hash map.
    static Map iconAliases = new HashMap();
    static {
        // Fills iconAliases from the two tables, which hold 22 entries each; iconNames must be at
        // least as long as conditionGroups or this static initializer throws, and a name listed in
        // two rows keeps the later row's icon.
        for (int i = 0; i < conditionGroups.length; i++)
            for (int j = 0; j < conditionGroups[i].length; j++)
                iconAliases.put(conditionGroups[i][j], iconNames[i]);
    }

    /**
     * Assigned in the constructor and handed to each new holder in newViewHolder.
     */
    private WeatherData weatherData;

    public WeatherCarousel(Context context, WeatherData weatherData, ComponentItem nextComponent) {
        super(context, RowType.SECTION_WEATHER, R.layout.view_weather, nextComponent);
        this.weatherData = weatherData;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        // Binding happens inside this constructor call, so the holder is already filled when it is
        // returned.
        return new WeatherViewHolder(view, weatherData, context);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    /**
     * Because this does nothing, a recycled holder keeps the values it was given at creation.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Views are bound in the view holder's constructor.
    }

    /**
     * Entry point used by WeatherViewHolder to reach the private bindViews.
     */
    static void bindHolder(WeatherViewHolder holder, WeatherData weatherData, Context context) {
        bindViews(holder, weatherData, context);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    private static void bindViews(WeatherViewHolder holder, WeatherData weatherData, Context context) {
        // Preconditions: countries and its first locations list must be non-empty, and forecasts
        // needs at least seven entries, index 0 for today and 1 to 6 for the day slots; shorter
        // lists throw IndexOutOfBoundsException.
        final Location theLocation = weatherData.countries.get(0).locations.get(0);
        final LocalForecast localForecast = theLocation.localForecast;
        final List<Forecast> forecasts = localForecast.forecasts;
        holder.locationText.setText(String.valueOf(localForecast.relatedLocation.name));

        // Without current conditions the temperature shows "--"; otherwise the first reading is
        // rounded, e.g. 21.5 becomes 22 and 21.4 becomes 21.
        if (theLocation.conditions != null && theLocation.conditions.size() > 0) {
            holder.temperatureText.setText(String.valueOf(Math.round(theLocation.conditions.get(0).temperature)));
        } else {
            holder.temperatureText.setText("--");
        }

        holder.conditionIcon.setImageResource(getIconResource(context, forecasts.get(0).iconFilename));
        holder.conditionText.setText(String.valueOf(forecasts.get(0).iconPhrase));
        // High and low come from today's forecast, each followed by the degree-sign string
        // resource.
        holder.highTempText.setText(forecasts.get(0).max + context.getString(R.string.degree_sign));
        holder.lowTempText.setText(forecasts.get(0).min + context.getString(R.string.degree_sign));

        // Slot i shows forecast i + 1: min then max, each followed by the degree sign and
        // separated by a space, and a label cut to the first three characters of dayName, e.g.
        // "Monday" to "Mon", so dayName needs at least three characters.
        for (int i = 0; i < holder.dayTemps.length; i++) {
            holder.dayTemps[i].setText(forecasts.get(i + 1).min + context.getString(R.string.degree_sign) + " " +
                    forecasts.get(i + 1).max + context.getString(R.string.degree_sign));
            holder.dayLabels[i].setText(forecasts.get(i + 1).dayName.substring(0, 3));
            final int iconRes = getIconResource(context, forecasts.get(i + 1).iconFilename);
            holder.dayIcons[i].setImageResource(iconRes);
            // Clearing icons get their left and right margins halved, e.g. 15 becomes 7 by integer
            // division; the cast needs the icon's parent to be a LinearLayout. This runs once per
            // holder only because binding happens in the holder's constructor; binding the same
            // views again would halve the margins again each time.
            if (isClearingIcon(iconRes)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        holder.dayIcons[i].getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin / 2, layoutParams.topMargin,
                        layoutParams.rightMargin / 2, layoutParams.bottomMargin);
                holder.dayIcons[i].setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Takes the part of iconFilename before its first dot, e.g. "rain.png" gives "rain", and looks
     * up drawable "weather_rain". If that id is 0 it tries the alias from iconAliases, and a name
     * with no alias looks up "weather_null". Null or empty names, and lookups that still give 0,
     * return weather_cloudy. A non-empty name must contain a dot or substring throws.
     */
    private static int getIconResource(Context context, String iconFilename) {
        if (!TextUtils.isEmpty(iconFilename)) {
            String iconName = iconFilename.substring(0, iconFilename.indexOf("."));
            int id = context.getResources().getIdentifier("weather_" + iconName, "drawable", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier("weather_" + iconAliases.get(iconName), "drawable", context.getPackageName());
            }
            if (id != 0)
                return id;
        }

        return R.drawable.weather_cloudy;
    }

    /**
     * Matches only the exact resource ids listed, so a condition whose drawable was found through
     * an alias counts as clearing only if that alias drawable is one of these.
     */
    private static boolean isClearingIcon(final int resId) {
        return resId == R.drawable.weather_clearing_shower
                || resId == R.drawable.weather_clearing_showers
                || resId == R.drawable.weather_drizzle_clearing
                || resId == R.drawable.weather_overcast
                || resId == R.drawable.weather_possible_thunderstorm
                || resId == R.drawable.weather_rain_clearing
                || resId == R.drawable.weather_snowfalls_clearing
                || resId == R.drawable.weather_thunderstorms_clearing;
    }

    /**
     * Holds the panel's views; each of the three arrays has six slots, one per next_day_N
     * sub-view, and their length drives the day loop in bindViews.
     */
    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        TextView locationText;
        TextView temperatureText;
        ImageView conditionIcon;
        TextView conditionText;
        TextView[] dayLabels = new TextView[6];
        ImageView[] dayIcons = new ImageView[6];
        TextView[] dayTemps = new TextView[6];
        TextView highTempText;
        TextView lowTempText;
        View contentView;

        public WeatherViewHolder(View itemView, WeatherData weatherData, Context context) {
            super(itemView);
            locationText = (TextView) this.itemView.findViewById(R.id.location);
            temperatureText = (TextView) this.itemView.findViewById(R.id.temperature);
            conditionIcon = (ImageView) this.itemView.findViewById(R.id.weather_icon_img);
            // SRC_IN tinting keeps each icon's shape but paints it white.
            conditionIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            conditionText = (TextView) this.itemView.findViewById(R.id.weather_desc);
            highTempText = (TextView) this.itemView.findViewById(R.id.high_temp);
            lowTempText = (TextView) this.itemView.findViewById(R.id.low_temp);

            contentView = this.itemView.findViewById(R.id.weather_view_content_root);

            temperatureText.setTypeface(FontLoader.getTypeface(context, context.getString(R.string.font_roboto_condensed_light)));
            locationText.setTypeface(FontLoader.getTypeface(context, context.getString(R.string.font_roboto_regular)));
            highTempText.setTypeface(FontLoader.getTypeface(context, context.getString(R.string.font_roboto_regular)));
            lowTempText.setTypeface(FontLoader.getTypeface(context, context.getString(R.string.font_roboto_regular)));
            conditionText.setTypeface(FontLoader.getTypeface(context, context.getString(R.string.font_roboto_regular)));

            View nextDay1 = this.itemView.findViewById(R.id.next_day_1);
            View nextDay2 = this.itemView.findViewById(R.id.next_day_2);
            View nextDay3 = this.itemView.findViewById(R.id.next_day_3);
            View nextDay4 = this.itemView.findViewById(R.id.next_day_4);
            View nextDay5 = this.itemView.findViewById(R.id.next_day_5);
            View nextDay6 = this.itemView.findViewById(R.id.next_day_6);

            // Every day sub-view reuses the same ids, so each lookup is scoped to its own nextDay
            // view; in a day slot the weather_desc view holds the min and max temperatures.
            dayLabels[0] = nextDay1.findViewById(R.id.day);
            dayLabels[1] = nextDay2.findViewById(R.id.day);
            dayLabels[2] = nextDay3.findViewById(R.id.day);
            dayLabels[3] = nextDay4.findViewById(R.id.day);
            dayLabels[4] = nextDay5.findViewById(R.id.day);
            dayLabels[5] = nextDay6.findViewById(R.id.day);

            dayIcons[0] = nextDay1.findViewById(R.id.weather_icon_img);
            dayIcons[1] = nextDay2.findViewById(R.id.weather_icon_img);
            dayIcons[2] = nextDay3.findViewById(R.id.weather_icon_img);
            dayIcons[3] = nextDay4.findViewById(R.id.weather_icon_img);
            dayIcons[4] = nextDay5.findViewById(R.id.weather_icon_img);
            dayIcons[5] = nextDay6.findViewById(R.id.weather_icon_img);

            for (int i = 0; i < dayIcons.length; i++) {
                dayIcons[i].setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            dayTemps[0] = nextDay1.findViewById(R.id.weather_desc);
            dayTemps[1] = nextDay2.findViewById(R.id.weather_desc);
            dayTemps[2] = nextDay3.findViewById(R.id.weather_desc);
            dayTemps[3] = nextDay4.findViewById(R.id.weather_desc);
            dayTemps[4] = nextDay5.findViewById(R.id.weather_desc);
            dayTemps[5] = nextDay6.findViewById(R.id.weather_desc);

            String fontName = context.getString(R.string.font_roboto_regular);
            for (int i = 0; i < dayTemps.length; i++) {
                dayTemps[i].setTypeface(FontLoader.getTypeface(context, fontName));
            }

            // Must stay last: bindViews reads every field assigned above, and any not yet assigned
            // would still be null.
            bindHolder(this, weatherData, context);
        }
    }
}
