/*
 * Wraps an action-button layout as typed fields: a LinearLayout root with an icon and a text
 * label. bind is the only way to build one. It looks up each child by id and throws, naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ActionButtonBinding {
	private final LinearLayout rootView;

	public final ImageView icon;

	public final LinearLayout container;

	public final TextView label;

	private ActionButtonBinding(LinearLayout rootView, ImageView icon, LinearLayout container,
	TextView label) {
		this.rootView = rootView;
		this.icon = icon;
		this.container = container;
		this.label = label;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActionButtonBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		// The labeled block holds the success path. Any break falls through to the error code
		// below with id still holding the id whose view was not found.
		missingId: {
			id = R.id.actionButtonIcon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			// container is the root itself, so it is cast rather than searched for; both fields
			// point to the same view.
			LinearLayout container = (LinearLayout) rootView;

			id = R.id.actionButtonText;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			return new ActionButtonBinding((LinearLayout) rootView, icon, container, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
