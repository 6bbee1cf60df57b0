/*
 * Holds direct references to the views of the inflated weather layout so the screen can fill them
 * without repeated lookups. inflate builds the view tree with no parent, then the private
 * constructor finds the toolbar, location button and refresh container itself and hands the same
 * root to three nested holders, each of which finds its own group of views. Every reference is
 * resolved once at construction and never changes; getRootView returns the tree for the caller to
 * display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavel.thedailytelegraph.R;

/**
 * Binds the weather screen (layout activity_weather): the toolbar with its location button, the
 * pull-to-refresh container and the three parts the activity fills, today's details, today's hourly
 * strip and the weekly forecast.
 */
public final class WeatherBinding2 {
    /**
     * The root that inflate produced; every other field is found beneath it.
     */
    private final View rootView;

    public final Toolbar toolbar;

    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    public final View editView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TodayDetails todayDetails;

    public final TodayHourly todayHourly;

    public final WeeklyForecast weeklyForecast;

    /**
     * Private, so inflate is the only way to build one; each findViewById returns null when the
     * layout has no view with that id.
     */
    private WeatherBinding2(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.editView = rootView.findViewById(R.id.editView);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // All three holders search the same root, so an id used twice in the layout resolves to
        // the first matching view found.
        this.todayDetails = new TodayDetails(rootView);
        this.todayHourly = new TodayHourly(rootView);
        this.weeklyForecast = new WeeklyForecast(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public static WeatherBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout_ attributes on the layout's root
        // element are ignored, since there is no parent to build layout parameters from.
        return new WeatherBinding2(inflater.inflate(R.layout.activity_weather, null, false));
    }

    /** Today's description, rain, humidity and wind. */
    public static final class TodayDetails {
        public final TextView descriptionText;
        public final TextView rainProbabilityText;
        public final TextView rainfallText;
        public final TextView humidityText;
        public final TextView rainSinceText;
        public final TextView windText;

        /**
         * Package-private, so only code in app.databinding, here WeatherBinding2's constructor,
         * can build these holders.
         */
        TodayDetails(View root) {
            descriptionText = root.findViewById(R.id.descriptionText);
            rainProbabilityText = root.findViewById(R.id.rainProbabilityText);
            rainfallText = root.findViewById(R.id.rainfallText);
            humidityText = root.findViewById(R.id.humidityText);
            rainSinceText = root.findViewById(R.id.rainSinceText);
            windText = root.findViewById(R.id.windText);
        }
    }

    /** Today's header (date, place, state and temperatures) and the hourly strip. */
    public static final class TodayHourly {
        public final TextView dateText;
        public final TextView locationText;
        public final ImageView iconImage;
        public final TextView statusText;
        public final TextView currentTempText;
        public final TextView feelsLikeText;
        public final TextView minTempText;
        public final TextView maxTempText;
        public final RecyclerView hourlyRecycler;

        TodayHourly(View root) {
            dateText = root.findViewById(R.id.dateText);
            locationText = root.findViewById(R.id.locationText);
            iconImage = root.findViewById(R.id.iconImage);
            statusText = root.findViewById(R.id.statusText);
            currentTempText = root.findViewById(R.id.currentTempText);
            feelsLikeText = root.findViewById(R.id.feelsLikeText);
            minTempText = root.findViewById(R.id.minTempText);
            maxTempText = root.findViewById(R.id.maxTempText);
            hourlyRecycler = root.findViewById(R.id.hourlyRecycler);
        }
    }

    /** The weekly forecast list. */
    public static final class WeeklyForecast {
        public final RecyclerView weeklyRecycler;

        WeeklyForecast(View root) {
            weeklyRecycler = root.findViewById(R.id.weeklyRecycler);
        }
    }
}
