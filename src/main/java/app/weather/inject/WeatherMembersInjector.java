/*
 * Declares injection of dependencies into a given WeatherActivity.
 */
package app.weather.inject;

import com.sylavel.handset.weather.WeatherActivity;

public interface WeatherMembersInjector {
    void inject(WeatherActivity target);
}
