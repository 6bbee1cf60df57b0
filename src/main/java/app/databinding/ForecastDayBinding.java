/*
 * Binds one day of a weather forecast row inside a ConstraintLayout: the day text, a weather icon,
 * maximum and minimum temperature texts, and a guideline. bind resolves each child by id in a
 * fixed order. At the first child it cannot find, it stops and throws with that id's resource
 * name. The guideline id comes from a library module's resource class, and the rest come from the
 * app's.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ForecastDayBinding {
	private final ConstraintLayout rootView;

	public final TextView forecastDay;

	public final Guideline guideline;

	public final ConstraintLayout layout;

	public final TextView maxTemperature;

	public final TextView minTemperature;

	public final ImageView weatherStateIcon;

	private ForecastDayBinding(ConstraintLayout rootView, TextView forecastDay, Guideline guideline,
	ConstraintLayout layout, TextView maxTemperature, TextView minTemperature,
	ImageView weatherStateIcon) {
		this.rootView = rootView;
		this.forecastDay = forecastDay;
		this.guideline = guideline;
		this.layout = layout;
		this.maxTemperature = maxTemperature;
		this.minTemperature = minTemperature;
		this.weatherStateIcon = weatherStateIcon;
	}

	public static ForecastDayBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		missingId: {
			id = R.id.forecastDay;
			TextView forecastDay = ViewBindings.findChildViewById(rootView, id);
			if (forecastDay == null) {
				break missingId;
			}

			// A Guideline is looked up like any other child, so the layout must declare one with
			// this id even though it draws nothing.
			id = com.sollario.readerui.R.id.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			// layout is the root ConstraintLayout itself, cast rather than looked up, so the
			// layout field and the root are the same object.
			ConstraintLayout layout = (ConstraintLayout) rootView;

			id = R.id.maxTemperature;
			TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
			if (maxTemperature == null) {
				break missingId;
			}

			id = R.id.minTemperature;
			TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
			if (minTemperature == null) {
				break missingId;
			}

			// The weatherStateIcon field is filled from the view whose id is
			// weatherWeeklyStateIcon, so the two names differ by design of the layout.
			id = R.id.weatherWeeklyStateIcon;
			ImageView weatherStateIcon = ViewBindings.findChildViewById(rootView, id);
			if (weatherStateIcon == null) {
				break missingId;
			}

			return new ForecastDayBinding((ConstraintLayout) rootView, forecastDay, guideline, layout,
					maxTemperature, minTemperature, weatherStateIcon);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
