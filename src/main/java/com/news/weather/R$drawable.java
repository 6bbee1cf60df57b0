/*
 * Weather-icon drawable ids for the weather module, each copied from the matching field of the
 * app's own generated R.drawable class in another package. Code that refers to
 * com.news.weather.R$drawable therefore gets the same ids the app's resource table assigns. The
 * class only holds static fields and has nothing to set up or call.
 */
package com.news.weather;

/**
 * Drawable ids of the weather module as its classes import them (com.news.weather.R$drawable): the
 * weather icons, which live in the app's resources.
 */
public final class R$drawable {
    /**
     * Each field reads its value from the app's R.drawable field of the same name, so renaming or
     * removing an icon there stops this class from compiling.
     */
    public static final int ic_weather_cloud_wind = com.sylavel.thedailytelegraph.R.drawable.ic_weather_cloud_wind;
    public static final int ic_weather_cloudy = com.sylavel.thedailytelegraph.R.drawable.ic_weather_cloudy;
    public static final int ic_weather_drizzle = com.sylavel.thedailytelegraph.R.drawable.ic_weather_drizzle;
    public static final int ic_weather_frost_sunny = com.sylavel.thedailytelegraph.R.drawable.ic_weather_frost_sunny;
    public static final int ic_weather_late_thunder = com.sylavel.thedailytelegraph.R.drawable.ic_weather_late_thunder;
    public static final int ic_weather_mostly_cloudy = com.sylavel.thedailytelegraph.R.drawable.ic_weather_mostly_cloudy;
    public static final int ic_weather_snow = com.sylavel.thedailytelegraph.R.drawable.ic_weather_snow;
    public static final int ic_weather_snow_clearing = com.sylavel.thedailytelegraph.R.drawable.ic_weather_snow_clearing;
    public static final int ic_weather_snow_windy = com.sylavel.thedailytelegraph.R.drawable.ic_weather_snow_windy;
    public static final int ic_weather_sun_rain = com.sylavel.thedailytelegraph.R.drawable.ic_weather_sun_rain;
    public static final int ic_weather_sunny = com.sylavel.thedailytelegraph.R.drawable.ic_weather_sunny;
    public static final int ic_weather_thunderstorms = com.sylavel.thedailytelegraph.R.drawable.ic_weather_thunderstorms;
    public static final int ic_weather_thunderstorms_clearing = com.sylavel.thedailytelegraph.R.drawable.ic_weather_thunderstorms_clearing;
    public static final int ic_weather_windy = com.sylavel.thedailytelegraph.R.drawable.ic_weather_windy;
    public static final int ic_weather_windy_rain = com.sylavel.thedailytelegraph.R.drawable.ic_weather_windy_rain;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * used.
     */
    private R$drawable() {
    }
}
