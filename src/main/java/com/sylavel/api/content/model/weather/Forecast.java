package com.sylavel.api.content.model.weather;

/**
 * One day's forecast: day name, lowest and highest temperatures, and the icon file and phrase
 * that describe it (e.g. "mostly_sunny.png", "Mostly sunny").
 */
public class Forecast {
    public String dayName;
    public int min;
    public int max;
    public String iconFilename;
    public String iconPhrase;
}
