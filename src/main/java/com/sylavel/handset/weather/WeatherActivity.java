/*
 * Shows today's weather, an hourly strip and a weekly list for the stored location. onCreate sets
 * up the toolbar, swipe-to-refresh and the two adapters. It then shows any WeatherToday passed in
 * the intent and calls loadWeather. loadWeather fetches today, hourly and weekly data in parallel
 * on the io scheduler and combines them into one Triple. The spinner shows while the load runs,
 * and the results are bound on the main thread. Returning from ChangeLocationActivity with
 * RESULT_OK reloads and posts an event. disposables is cleared before each load and on destroy.
 */
package com.sylavel.handset.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherForecast;
import com.news.weather.model.WeatherToday;
import com.news.weather.model.WeatherWeeklyDay;
import com.sylavel.thedailytelegraph.R;

import app.databinding.ForecastDayBinding;
import app.databinding.WeatherBinding2;
import app.databinding.WeatherHourlyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.weather.inject.InjectorsSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.location.WeatherIconMapper;
import app.location.WeatherLocationStore;

import weather.WeatherRepository;

public final class WeatherActivity extends HiltWeatherActivity {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT;
    /**
     * The pattern expects a numeric zone offset such as +1000. A time string that does not match
     * makes parse throw ParseException, which bindForecasts and the hourly holder rethrow
     * unchecked.
     */
    private static final SimpleDateFormat ISO_DATE_FORMAT;
    private static final SimpleDateFormat DAY_DATE_FORMAT;
    private static final SimpleDateFormat HOUR_FORMAT;

    /**
     * Filled by the injection that HiltWeatherActivity triggers during creation. Code reads these
     * through getWeatherSharedPreferences and getWeatherRepo, which throw if injection has not
     * happened.
     */
    @Inject
    public WeatherLocationStore weatherLocationStore;
    @Inject
    public WeatherRepository weatherRepository;

    /**
     * Holds the running weather subscription. It is cleared before each reload so an older request
     * cannot render over a newer one, and cleared in onDestroy so no callback touches views after
     * destroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final HourlyAdapter hourlyAdapter = new HourlyAdapter();
    private final WeeklyAdapter weeklyAdapter = new WeeklyAdapter();
    /**
     * Inflated on the first getBinding call, which setContentView in onCreate makes. Every later
     * lookup reuses that single binding, so the views shown are the ones being updated.
     */
    private final Lazy binding = LazyKt.lazy(() -> WeatherBinding2.inflate(getLayoutInflater()));

    private WeatherBinding2 getBinding() {
        return (WeatherBinding2)binding.getValue();
    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Action bar display options
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        final WeatherActivity activity = this;
        // The toolbar's up arrow behaves exactly like the back button.
        getBinding().toolbar.setNavigationOnClickListener((View.OnClickListener)(v) -> activity.onBackPressed());
        getBinding().editView.setOnClickListener((View.OnClickListener)(v) -> {
            Intent intent = new Intent(activity.getApplicationContext(), ChangeLocationActivity.class);
            // 7 is the request code checked in onActivityResult
            activity.startActivityForResult(intent, 7);
        });
    }

    /**
     * Units are appended as literal text. For example, humidity 65 shows as "65%", and rainfall 2
     * shows as "< 2mm".
     */
    private final void bindToday(WeatherToday weatherToday) {
        getBinding().todayDetails.descriptionText.setText(weatherToday.getWeatherDescription());
        getBinding().todayDetails.rainProbabilityText.setText(weatherToday.getRainProbability() + "%");
        getBinding().todayDetails.rainfallText.setText("< " + weatherToday.getRainfall() + "mm");
        getBinding().todayDetails.humidityText.setText(weatherToday.getHumidity() + "%");
        getBinding().todayDetails.rainSinceText.setText("Since 9am " + " " + weatherToday.getRainfall() + "mm");
        getBinding().todayDetails.windText.setText(weatherToday.getWindDirectionCompass() + " " + weatherToday.getWindSpeed() + "km/h");
    }

    /**
     * Either argument may be null: the header is skipped when today is null, and the hourly list
     * is left as is when hourly is null. onCreate relies on this to show only the intent's header.
     * The local time is parsed with ISO_DATE_FORMAT and reformatted as day name, day, month and
     * year.
     */
    private final void bindForecasts(WeatherToday today, List<WeatherForecast> hourly) {
        try {
            if (today != null) {
                getBinding().todayHourly.dateText.setText(DAY_DATE_FORMAT.format(ISO_DATE_FORMAT.parse(today.getLocalTime())));
                getBinding().todayHourly.locationText.setText(today.getLocationName());
                getBinding().todayHourly.iconImage.setImageResource(WeatherIconMapper.iconForDescription(today.getWeatherStatus(), 0));
                getBinding().todayHourly.statusText.setText(today.getWeatherStatus());
                getBinding().todayHourly.currentTempText.setText(String.valueOf(today.getCurrentTemperature()));
                getBinding().todayHourly.feelsLikeText.setText(getString(R.string.weather_degree_format_f, today.getFeelsLikeTemperature()));
                getBinding().todayHourly.minTempText.setText(getString(R.string.weather_degree_format_i, today.getMinTemperature()));
                getBinding().todayHourly.maxTempText.setText(getString(R.string.weather_degree_format_i, today.getMaxTemperature()));
            }

            if (hourly != null) {
                hourlyAdapter.setItems(hourly);
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * weekly must not be null, because setItems rejects a null list.
     */
    private final void setWeeklyDays(List<WeatherWeeklyDay> weekly) {
        weeklyAdapter.setItems(weekly);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when request code 7 from the edit button comes back with
        // RESULT_OK. A cancelled location change leaves the screen as it was.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            loadWeather();
            // Posts InjectorsSingleton.instance on the default EventBus so subscribers registered
            // for its type are told the location changed.
            org.greenrobot.eventbus.EventBus.getDefault().post(InjectorsSingleton.instance);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the lazy binding is inflated here, before any
        // other view is accessed.
        setContentView(getBinding().getRootView());
        setupToolbar();

        final WeatherActivity activity = this;
        // Pulling to refresh runs the same full load as onCreate.
        getBinding().swipeRefresh.setOnRefreshListener(() -> refreshWeather(activity));

        getBinding().todayHourly.hourlyRecycler.setAdapter(hourlyAdapter);
        getBinding().weeklyForecast.weeklyRecycler.setAdapter(weeklyAdapter);

        // Shows the header at once from the WeatherToday the caller put under KEY_WEATHER_TODAY,
        // if there is one. Passing null for hourly leaves the hourly list empty until the network
        // results arrive.
        bindForecasts((WeatherToday)getIntent().getParcelableExtra("KEY_WEATHER_TODAY"), (List)null);
        loadWeather();
    }

    private static final void refreshWeather(WeatherActivity this$0) {
        this$0.loadWeather();
    }

    private final void loadWeather() {
        // Disposing the previous load first means a refresh during a load cancels the older
        // request, so its result never renders.
        disposables.clear();
        // The location code is read from the store on every load, so a location picked in
        // ChangeLocationActivity is used on the reload after it.
        final String locationCode = getWeatherSharedPreferences().getLocation().getCode();
        WeatherRepository repo = getWeatherRepo();
        final WeatherActivity activity = this;
        // zip waits for one item from each of the three requests and emits a single Triple. If any
        // request fails, the whole load fails and nothing is rendered.
        Observable merged = Observable.zip(repo.getTodayWeather(locationCode).toObservable(), repo.getHourlyForecast(locationCode).toObservable(), repo.getWeeklyForecast(locationCode).toObservable(), (io.reactivex.functions.Function3<Object, Object, Object, Object>) (today, hourly, weekly) -> combineForecasts((WeatherToday)today, (List)hourly, (List)weekly));
        Function1 showRefreshing = disposable -> {
            getBindingOf(activity).swipeRefresh.setRefreshing(true);
            return Unit.INSTANCE;
        };
        // The requests run on the io scheduler and the results arrive on the main thread.
        // doOnSubscribe runs on the subscribing thread, here the main thread, to show the spinner.
        // doFinally hides the spinner after success, error or disposal.
        Observable observable = merged.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(o -> invokeSubscribeCallback(showRefreshing, o))
                .doFinally(() -> hideRefreshing(activity));
        Function1 renderResult = result -> {
            Triple triple = (Triple)result;
            // The order is the header and hourly list, then today's details, then the weekly list.
            // Each part reads its own slot of the Triple.
            renderForecasts(activity, (WeatherToday)triple.getFirst(), (List)triple.getSecond());
            renderToday(activity, (WeatherToday)triple.getFirst());
            renderWeekly(activity, (List)triple.getThird());
            return Unit.INSTANCE;
        };
        // A failed request keeps whatever is already on screen.
        Disposable subscription = observable.subscribe(o -> invokeResultCallback(renderResult, o), e -> { });
        disposables.add(subscription);
    }

    private static final Triple combineForecasts(WeatherToday today, List hourly, List weekly) {
        // The slot order today, hourly, weekly must match getFirst, getSecond and getThird in
        // loadWeather's renderResult.
        return new Triple(today, hourly, weekly);
    }

    private static final void hideRefreshing(WeatherActivity this$0) {
        this$0.getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original checked exception propagates as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e), although
        // the method never returns.
        throw (T) thrown;
    }

    /**
     * Adapters
     */

    private static final class WeeklyAdapter extends RecyclerView.Adapter {

        /**
         * Null until setItems is called. While it is null, getItemCount reports 0 and bindItem
         * draws nothing. The list is kept by reference, not copied.
         */
        private List items;

        public int getItemCount() {
            List current = items;
            return current != null ? current.size() : 0;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates WeeklyViewHolder.
            bindItem((WeeklyViewHolder)holder, position);
        }

        public void bindItem(WeeklyViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List current = items;
            if (current != null) {
                holder.bind((WeatherWeeklyDay)current.get(position));
            }
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_weekly, parent, false);
            Intrinsics.checkNotNullExpressionValue(child, "inflate(...)");
            return (RecyclerView.ViewHolder)(new WeeklyViewHolder(child));
        }

        public final void setItems(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            items = list;
            // Redraws every row, because a whole new list replaces the old one.
            notifyDataSetChanged();
        }

        private static final class WeeklyViewHolder extends RecyclerView.ViewHolder {

            private final View container;

            public WeeklyViewHolder(View containerView) {
                super(containerView);
                Intrinsics.checkNotNullParameter(containerView, "containerView");
                container = containerView;
            }

            public final void bind(WeatherWeeklyDay $this$with) {
                Intrinsics.checkNotNullParameter($this$with, "data");
                // A fresh binding is made on every bind call rather than being stored in the
                // holder.
                ForecastDayBinding binding = ForecastDayBinding.bind(container);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
                binding.forecastDay.setText($this$with.getDayName());
                binding.weatherStateIcon.setImageResource(WeatherIconMapper.iconForDescription($this$with.getWeatherStatus(), 0));
                binding.minTemperature.setText(binding.minTemperature.getContext().getString(R.string.weather_degree_format_i, $this$with.getMinTemperature()));
                binding.maxTemperature.setText(binding.minTemperature.getContext().getString(R.string.weather_degree_format_i, $this$with.getMaxTemperature()));
            }
        }
    }

    private static final class HourlyAdapter extends RecyclerView.Adapter {

        /**
         * Works the same way as the weekly adapter's list, but holds WeatherForecast items that
         * are drawn with item_weather_hourly.
         */
        private List items;

        public int getItemCount() {
            List current = items;
            return current != null ? current.size() : 0;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates HourlyViewHolder.
            bindItem((HourlyViewHolder)holder, position);
        }

        public void bindItem(HourlyViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List current = items;
            if (current != null) {
                holder.bind((WeatherForecast)current.get(position));
            }
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_hourly, parent, false);
            Intrinsics.checkNotNullExpressionValue(child, "inflate(...)");
            return (RecyclerView.ViewHolder)(new HourlyViewHolder(child));
        }

        public final void setItems(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            items = list;
            notifyDataSetChanged();
        }

        private static final class HourlyViewHolder extends RecyclerView.ViewHolder {

            private final View container;

            public HourlyViewHolder(View containerView) {
                super(containerView);
                Intrinsics.checkNotNullParameter(containerView, "containerView");
                container = containerView;
            }

            public final void bind(WeatherForecast $this$with) {
                try {
                    Intrinsics.checkNotNullParameter($this$with, "data");
                    WeatherHourlyBinding binding = WeatherHourlyBinding.bind(container);
                    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
                    // Reformats the ISO local time as an hour with an am/pm marker, for example
                    // 15:00 becomes 3PM in an English locale.
                    binding.timeText.setText(HOUR_FORMAT.format(ISO_DATE_FORMAT.parse($this$with.getLocalTime())));
                    binding.stateIcon.setImageResource(WeatherIconMapper.iconForDescription($this$with.getState(), 0));
                    binding.temperatureText.setText(container.getContext().getString(R.string.weather_degree_format_i, $this$with.getTemperature()));
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final SimpleDateFormat getIsoDateFormat() {
        return ISO_DATE_FORMAT;
    }

    /**
     * These static helpers let the lambdas in loadWeather reach the private binding methods
     * through an activity argument.
     */
    public static final void renderToday(WeatherActivity $this$renderToday, WeatherToday today) {
        $this$renderToday.bindToday(today);
    }

    public static final void renderForecasts(WeatherActivity $this$renderForecasts, WeatherToday today, List hourly) {
        $this$renderForecasts.bindForecasts(today, hourly);
    }

    public static final void renderWeekly(WeatherActivity $this$renderWeekly, List weekly) {
        $this$renderWeekly.setWeeklyDays(weekly);
    }

    /**
     * Passes the subscription's Disposable to showRefreshing; the value itself is ignored.
     */
    private static final void invokeSubscribeCallback(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static final void invokeResultCallback(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    /**
     * Used by the showRefreshing lambda in loadWeather to reach the private binding.
     */
    public static final WeatherBinding2 getBindingOf(WeatherActivity $this$binding) {
        return $this$binding.getBinding();
    }

    static {
        SPAN_COUNT = 8;
        // All three formats use the device's default locale, so day names, month names and am/pm
        // markers follow its language.
        ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        DAY_DATE_FORMAT = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        // "ha" gives the hour from 1 to 12 without a leading zero, followed by the am/pm marker.
        HOUR_FORMAT = new SimpleDateFormat("ha", Locale.getDefault());
    }

    public static final SimpleDateFormat getHourFormat() {
        return HOUR_FORMAT;
    }

    public final WeatherLocationStore getWeatherSharedPreferences() {
        // If injection has not run, this throws UninitializedPropertyAccessException; the return
        // null after it is never reached.
        WeatherLocationStore store = weatherLocationStore;
        if (store != null) {
            return store;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weatherSharedPreferences");
            return null;
        }
    }

    public final WeatherRepository getWeatherRepo() {
        // Behaves like getWeatherSharedPreferences: it throws rather than returning null when
        // injection has not yet set the repository.
        WeatherRepository repo = weatherRepository;
        if (repo != null) {
            return repo;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weatherRepo");
            return null;
        }
    }

}
