/*
 * Abstract holder of the weather screen's widgets: today's location, description, icon,
 * temperature with degree sign and high/low, plus six nested day bindings. The constructor stores
 * every reference and passes the local field count to ViewDataBinding. WeatherScreenBinding
 * supplies these from its mapped slots.
 */
package app.weather.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  WeatherScreenBaseBinding extends ViewDataBinding {

    public final TextView degreeSign;
    public final TextView highTemp;
    public final TextView location;
    public final TextView lowTemp;
    /**
     * Nested child bindings for the six included day layouts; each is a WeatherDayBaseBinding
     * rather than a view, so its day, description and icon fields are reached through it.
     */
    public final WeatherDayBaseBinding dayOne;
    public final WeatherDayBaseBinding dayTwo;
    public final WeatherDayBaseBinding dayThree;
    public final WeatherDayBaseBinding dayFour;
    public final WeatherDayBaseBinding dayFive;
    public final WeatherDayBaseBinding daySix;
    public final TextView temperature;
    public final LinearLayout todayLayout;
    public final TextView weatherDesc;
    public final ImageView weatherIcon;

    /**
     * Public here, unlike the private root fields of the other bindings; WeatherScreenBinding
     * fills it from slot 0 and clears its tag.
     */
    public final LinearLayout rootLayout;

    protected WeatherScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView degreeSign, TextView highTemp,
                                       TextView location, TextView lowTemp,
                                       WeatherDayBaseBinding dayOne,
                                       WeatherDayBaseBinding dayTwo,
                                       WeatherDayBaseBinding dayThree,
                                       WeatherDayBaseBinding dayFour,
                                       WeatherDayBaseBinding dayFive,
                                       WeatherDayBaseBinding daySix,
                                       TextView temperature,
                                       LinearLayout todayLayout,
                                       TextView weatherDesc,
                                       ImageView weatherIcon,
                                       LinearLayout rootLayout
                                         ) {
        // Sets how many local observed fields ViewDataBinding tracks; WeatherScreenBinding passes
        // 6, one per day binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.degreeSign = degreeSign;
        this.highTemp = highTemp;
        this.location = location;
        this.lowTemp = lowTemp;
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.temperature = temperature;
        this.todayLayout = todayLayout;
        this.weatherDesc = weatherDesc;
        this.weatherIcon = weatherIcon;

        this.rootLayout = rootLayout;

    }
}
