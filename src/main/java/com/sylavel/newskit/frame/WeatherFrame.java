/*
 * Shows weather data as a screen frame, in either a plain current-conditions layout or a layout
 * with a forecast list. Factory builds a WeatherFrame from params with type key "weather", and
 * getViewType picks one of two view types from the params style. ViewHolderFactory turns that view
 * type into a matching layout and holder. On bind, each holder asks the frame's injected weather
 * DataUpdater for an update request, acting as both listener and cache parser; onDataUpdated fills
 * the views from the first WeatherInfo and applies text styles from the frame params, and unbind
 * cancels the request.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.WeatherFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Frame showing current weather data, optionally with a forecast.
 */
public class WeatherFrame extends Frame<WeatherFrameParams> {
    /**
     * Style values read from the params: "dayLarge" selects the forecast layout, while "daySmall",
     * null or any other value selects the plain weather layout.
     */
    private static final String STYLE_DAY_LARGE = "dayLarge";
    private static final String STYLE_DAY_SMALL = "daySmall";
    /**
     * View-type keys shared by getViewType, getViewTypes and both switches in ViewHolderFactory,
     * so a new type must be added in all of them.
     */
    protected static final String VIEW_TYPE_WEATHER = "WeatherFrame.VIEW_TYPE_WEATHER";
    protected static final String VIEW_TYPE_FORECAST = "WeatherFrame.VIEW_TYPE_FORECAST";

    /**
     * Weather data source that each holder reaches through getWeatherDataUpdater when it binds; it
     * is filled by injection in the constructor, before any holder can bind.
     */
    @Inject
    @Named("Weather")
    DataUpdater<WeatherInfo> weatherDataUpdater;

    @Inject
    Network network;

    public WeatherFrame(Context context, WeatherFrameParams params) {
        super(context, params);

        // The cast throws ClassCastException unless the application object implements
        // HasNewsKitComponent, so every context given to this constructor needs such an
        // application.
        HasNewsKitComponent app = (HasNewsKitComponent) context.getApplicationContext();
        app.getNewsKitComponent().inject(this);
    }

    @Override
    public String getViewType() {
        // The null check is needed because a switch on a null String throws NullPointerException.
        // For example "dayLarge" gives the forecast type, and "daySmall" or "night" fall into the
        // shared default branch and give the weather type.
        final String style = this.getParams().getStyle();

        if (style == null) {
            return VIEW_TYPE_WEATHER;
        } else {
            switch (style) {
                default:
                case STYLE_DAY_SMALL:
                    return VIEW_TYPE_WEATHER;

                case STYLE_DAY_LARGE:
                    return VIEW_TYPE_FORECAST;
            }
        }
    }

    public DataUpdater<WeatherInfo> getWeatherDataUpdater() {
        return weatherDataUpdater;
    }

    @Override
    public void setFrameTextStyle() {
        // Text styles are applied by the view holders when data arrives.
    }

    /**
     * Creates a WeatherFrame for params whose type key is "weather", using WeatherFrameParams as
     * the params class.
     */
    public static class Factory implements FrameFactory<WeatherFrameParams> {
        @Override
        public String typeKey() {
            return "weather";
        }

        @Override
        public Class<WeatherFrameParams> paramClass() {
            return WeatherFrameParams.class;
        }

        @Override
        public Frame make(Context context, WeatherFrameParams params) {
            return new WeatherFrame(context, params);
        }
    }

    /**
     * getLayoutId and getViewHolder must agree for each view type, so the inflated layout has the
     * view ids the holder looks up; null and unknown types get the weather layout and
     * WeatherViewHolder.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the parent supplies layout params but does not add the
            // view itself.
            View view = inflater.inflate(getLayoutId(viewType), parent, false);
            return getViewHolder(viewType, view);
        }

        private int getLayoutId(String viewType) {
            if (viewType == null) {
                return R.layout.weather_frame;
            } else {
                switch (viewType) {
                    case VIEW_TYPE_FORECAST:
                        return R.layout.forecast_frame;
                    case VIEW_TYPE_WEATHER:
                    default:
                        return R.layout.weather_frame;
                }
            }
        }

        @Override
        public String[] getViewTypes() {
            return new String[]
                    {VIEW_TYPE_WEATHER, VIEW_TYPE_FORECAST};
        }

        private ViewHolder getViewHolder(String viewType, View view) {
            if (viewType == null) {
                return new WeatherViewHolder(view);
            } else {
                switch (viewType) {
                    case VIEW_TYPE_FORECAST:
                        return new ForecastViewHolder(view);
                    case VIEW_TYPE_WEATHER:
                    default:
                        return new WeatherViewHolder(view);
                }
            }
        }
    }

    /**
     * Forecast-layout holder showing current place, status, temperature and min/max, plus a
     * horizontal list of forecast entries.
     */
    public static class ForecastViewHolder extends ViewHolder implements DataUpdateListener<WeatherInfo>, CacheValuesParser<WeatherInfo> {
        /**
         * One adapter is created per holder and kept for the holder's life; each data update
         * replaces its dataset instead of creating a new adapter.
         */
        private ForecastAdapter adapter = new ForecastAdapter();
        private TextView labelWeekly;
        private TextView currentPlace;
        private TextView labelChange;
        private TextView currentCity;
        private TextView currentStatus;
        private TextView currentTemperature;
        private TextView dayMaxMin;
        private RecyclerView forecast;
        private ImageView imageStatus;

        private DataUpdater.UpdateRequest<WeatherInfo> updateRequest;

        public ForecastViewHolder(View itemView) {
            super(itemView);

            labelWeekly = (TextView) itemView.findViewById(R.id.label_weekly);
            currentPlace = (TextView) itemView.findViewById(R.id.current_place);
            labelChange = (TextView) itemView.findViewById(R.id.label_change);
            currentCity = (TextView) itemView.findViewById(R.id.current_city);
            currentTemperature = (TextView) itemView.findViewById(R.id.current_temperature);
            currentStatus = (TextView) itemView.findViewById(R.id.current_status);
            dayMaxMin = (TextView) itemView.findViewById(R.id.day_max_min);
            imageStatus = (ImageView) itemView.findViewById(R.id.image_status);
            forecast = (RecyclerView) itemView.findViewById(R.id.forecast);

            // The forecast list scrolls horizontally, with reverse layout turned off.
            forecast.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            forecast.setAdapter(adapter);
        }

        @Override
        public void bind(WeatherFrame frame) {
            super.bind(frame);

            if (getFrame() != null) {
                // The request starts from an empty list and registers this holder as listener and
                // as cache parser; no request is made when no frame is bound.
                updateRequest = getFrame().getWeatherDataUpdater().getUpdateRequest(itemView, Collections.emptyList(), this, 1000, this);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Cancelling on unbind stops updates from reaching a holder that is about to show
            // another frame.
            cleanViewHolder();
        }

        private void cleanViewHolder() {
            // updateRequest stays null when bind never found a frame, so there is nothing to
            // cancel.
            if (updateRequest != null) {
                updateRequest.cancel();
            }
        }

        @Override
        public void onDataUpdated(List<WeatherInfo> data) {
            // An empty list leaves the views unchanged; only the first entry is shown.
            if (!data.isEmpty()) {
                WeatherInfo info = data.get(0);

                currentPlace.setText(info.getPlace());
                currentCity.setText(info.getPlace());
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale,
                // e.g. 21.46 becomes "21.5".
                currentTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getTemperature()));
                currentStatus.setText(info.getStatus());
                // Min comes first, then max, separated by a space: min 12.04 and max 19.96 give
                // "12.0 20.0".
                dayMaxMin.setText(String.format(Locale.ENGLISH, "%.1f %.1f", info.getMinTemperature(), info.getMaxTemperature()));
                imageStatus.setBackgroundResource(R.color.black);

                adapter.setDataset(info.getForecast());

                // Falling back to freshly built default params lets styling go ahead even when the
                // holder is not bound to a frame.
                WeatherFrameParams params = Optional.ofNullable(getFrame())
                        .map(Frame::getParams)
                        .orElse(new WeatherFrameParams());

                applyTextStyles(currentPlace, params.getCurrentAreaTextStyle());
                applyTextStyles(currentStatus, params.getCurrentStatusTextStyle());
                applyTextStyles(currentTemperature, params.getCurrentTemperatureTextStyle());
                // The combined min/max text takes the min text style.
                applyTextStyles(dayMaxMin, params.getCurrentMinTextStyle());
                applyTextStyles(labelWeekly, params.getCurrentForecastLabelTextStyle());
                applyTextStyles(labelChange, params.getCurrentButtonChangeTextStyle());
                applyTextStyles(currentCity, params.getCurrentPlaceTextStyle());
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void parseCache(Map<String, WeatherInfo> map, List<WeatherInfo> list) {

        }
    }

    /**
     * Plain-layout holder showing place, status, rainfall and the current, min and max
     * temperatures, each in its own view.
     */
    public static class WeatherViewHolder extends ViewHolder implements DataUpdateListener<WeatherInfo>, CacheValuesParser<WeatherInfo> {
        private TextView place;
        private TextView weatherStatus;
        private TextView minTemperature;
        private TextView maxTemperature;
        private TextView rainfall;
        private TextView currentTemperature;
        private DataUpdater.UpdateRequest<WeatherInfo> updateRequest;

        public WeatherViewHolder(View itemView) {
            super(itemView);

            minTemperature = (TextView) itemView.findViewById(R.id.min_temperature);
            maxTemperature = (TextView) itemView.findViewById(R.id.max_temperature);
            place = (TextView) itemView.findViewById(R.id.place);
            weatherStatus = (TextView) itemView.findViewById(R.id.weather_state);
            currentTemperature = (TextView) itemView.findViewById(R.id.current_temperature);
            rainfall = (TextView) itemView.findViewById(R.id.rainfall);
        }

        @Override
        public void bind(WeatherFrame frame) {
            super.bind(frame);

            if (getFrame() != null) {
                updateRequest = getFrame().getWeatherDataUpdater().getUpdateRequest(itemView, Collections.emptyList(), this, 1000, this);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            cleanViewHolder();
        }

        private void cleanViewHolder() {
            if (updateRequest != null) {
                updateRequest.cancel();
            }
        }

        @Override
        public void onDataUpdated(List<WeatherInfo> data) {
            if (!data.isEmpty()) {
                final WeatherInfo info = data.get(0);

                place.setText(info.getPlace());
                weatherStatus.setText(info.getStatus());
                rainfall.setText(info.getRainfall());
                currentTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getTemperature()));
                minTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getMinTemperature()));
                maxTemperature.setText(String.format(Locale.ENGLISH, "%.1f", info.getMaxTemperature()));

                // Styles are read from the bound frame's params, or from default params when no
                // frame is bound.
                WeatherFrameParams params = Optional.ofNullable(getFrame())
                        .map(Frame::getParams)
                        .orElse(new WeatherFrameParams());

                applyTextStyles(place, params.getCurrentPlaceTextStyle());
                applyTextStyles(weatherStatus, params.getCurrentStatusTextStyle());
                applyTextStyles(currentTemperature, params.getCurrentTemperatureTextStyle());
                applyTextStyles(minTemperature, params.getCurrentMinTextStyle());
                applyTextStyles(maxTemperature, params.getCurrentMaxTextStyle());
                applyTextStyles(rainfall, params.getCurrentRainFallTextStyle());
            }
        }

        @Override
        public void parseCache(Map<String, WeatherInfo> map, List<WeatherInfo> list) {
            // Cache entries are keyed by place, so when two entries share a place the later one in
            // the list overwrites the earlier.
            for (WeatherInfo entity : list) {
                map.put(entity.getPlace(), entity);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Shared base for both holders, typed to WeatherFrame so getFrame returns the frame with its
     * weather updater.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<WeatherFrame> {

        /**
         * Package-private, so holders can only be declared by code in this package.
         */
        ViewHolder(View itemView) {
            super(itemView);

        }

        protected void applyTextStyles(TextView textView, TextStyle textStyle) {
            TextScale textScale = getTextScale();

            // If the view, the text scale or the style is null, styling is skipped without error;
            // otherwise the view is subscribed to the text scale with the holder's colour styles.
            if (textView != null && textScale != null && textStyle != null) {
                textScale.subscribe(textView, textStyle, getColorStyles());
            }
        }
    }
}
