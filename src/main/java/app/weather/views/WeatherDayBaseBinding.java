/*
 * Abstract holder of the three widgets in one day entry (day label, description text and icon),
 * which a subclass fills from its mapped view slots; WeatherScreenBinding holds six of these.
 */
package app.weather.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeatherDayBaseBinding extends ViewDataBinding {

    public final TextView day;
    public final TextView weatherDesc;
    public final ImageView weatherIcon;

    protected WeatherDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day, TextView weatherDesc, ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.weatherDesc = weatherDesc;
        this.weatherIcon = weatherIcon;
    }


}
