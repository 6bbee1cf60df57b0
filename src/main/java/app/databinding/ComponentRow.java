/*
 * Binds the activity_weather layout: inflate builds the view tree and passes its root to bind,
 * which finds each required child by ID and keeps it in a final field. Three children are sections
 * whose views are wrapped again by WeatherBinding, WeatherWidgetBinding and WeeklyListBinding.
 * bind either returns a complete object or throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ComponentRow {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView editView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WeatherBinding todayDetails;

    @NonNull
    public final WeatherWidgetBinding todayHourly;

    @NonNull
    public final WeeklyListBinding weeklyForecast;

    private ComponentRow(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView editView, @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
            @NonNull WeatherBinding todayDetails, @NonNull WeatherWidgetBinding todayHourly,
            @NonNull WeeklyListBinding weeklyForecast) {
        this.rootView = rootView;
        this.container = container;
        this.editView = editView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.todayDetails = todayDetails;
        this.todayHourly = todayHourly;
        this.weeklyForecast = weeklyForecast;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ComponentRow inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout parameters for the root, so the root's
        // XML layout attributes are dropped and it stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return the parent instead
        // of the layout's root. Passing parent still lets it build matching layout parameters, and
        // adding the view afterwards keeps bind on the real root. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentRow bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The root doubles as container. A root that is not a LinearLayout throws
            // ClassCastException here, before any ID is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.edit;
            TextView editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // This ID comes from the com.sollario.readerui R class, not the app's, so it is
            // declared in that package's resources.
            id = com.sollario.readerui.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.weather_today_details;
            View todayDetails = ViewBindings.findChildViewById(rootView, id);
            if (todayDetails == null) {
                break missingId;
            }
            // The nested binding is built before the next lookup, so a failure inside
            // WeatherBinding.bind surfaces ahead of any later missing ID.
            WeatherBinding binding_todayDetails = WeatherBinding.bind(todayDetails);

            id = R.id.weather_today_hourly;
            View todayHourly = ViewBindings.findChildViewById(rootView, id);
            if (todayHourly == null) {
                break missingId;
            }
            WeatherWidgetBinding binding_todayHourly = WeatherWidgetBinding.bind(todayHourly);

            id = R.id.weather_weekly_forecast;
            View weeklyForecast = ViewBindings.findChildViewById(rootView, id);
            if (weeklyForecast == null) {
                break missingId;
            }
            WeeklyListBinding binding_weeklyForecast = WeeklyListBinding.bind(weeklyForecast);

            return new ComponentRow((LinearLayout) rootView, container, editView, scrollView,
                    swipeRefresh, toolbar, binding_todayDetails, binding_todayHourly,
                    binding_weeklyForecast);
        }
        // Reached only by a break, with id holding the last ID tried; the local shares the label's
        // name, which Java allows because labels and variables are kept apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
