/*
 * Binds a selectable location row inside a LinearLayout: a radio button that shows whether the row
 * is chosen, a divider, and location and postcode texts. bind resolves each child by id and
 * returns the binding only when all of them are present. Here the imported resource class belongs
 * to a library module, so the location and postcode ids are qualified with the app's own resource
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sollario.readerui.R;

public final class LocationItemBinding {
	private final LinearLayout rootView;

	public final MaterialRadioButton checked;

	public final View divider;

	public final LinearLayout item;

	public final TextView location;

	public final TextView postcode;

	private LocationItemBinding(LinearLayout rootView, MaterialRadioButton checked, View divider,
	LinearLayout item, TextView location, TextView postcode) {
		this.rootView = rootView;
		this.checked = checked;
		this.divider = divider;
		this.item = item;
		this.location = location;
		this.postcode = postcode;
	}

	public static LocationItemBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		missingId: {
			id = R.id.checked;
			MaterialRadioButton checked = ViewBindings.findChildViewById(rootView, id);
			if (checked == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// item is the root LinearLayout cast directly, so rootView and item point to the same
			// view.
			LinearLayout item = (LinearLayout) rootView;

			id = com.sylavel.thedailytelegraph.R.id.location;
			TextView location = ViewBindings.findChildViewById(rootView, id);
			if (location == null) {
				break missingId;
			}

			id = com.sylavel.thedailytelegraph.R.id.postcode;
			TextView postcode = ViewBindings.findChildViewById(rootView, id);
			if (postcode == null) {
				break missingId;
			}

			return new LocationItemBinding((LinearLayout) rootView, checked, divider, item, location,
					postcode);
		}
		// Only reached after a break, when id holds the first id whose view was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
