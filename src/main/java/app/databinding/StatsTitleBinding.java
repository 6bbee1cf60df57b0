/*
 * Binds a stats header inside a ConstraintLayout: a title layout, title, description, extra and
 * total texts, and a plain view looked up as viewDummy. bind searches for all six children by id
 * in a fixed order and builds the binding only if each one is found. Otherwise it throws with the
 * first missing id's resource name. There is no inflate here, so callers pass an already inflated
 * root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class StatsTitleBinding {
	private final ConstraintLayout rootView;

	public final LinearLayout titleLayout;

	public final TextView description;

	public final TextView extraText;

	public final TextView titleText;

	public final TextView totalText;

	public final View dummyView;

	private StatsTitleBinding(ConstraintLayout rootView, LinearLayout titleLayout,
	TextView description, TextView extraText, TextView titleText, TextView totalText, View dummyView) {
		this.rootView = rootView;
		this.titleLayout = titleLayout;
		this.description = description;
		this.extraText = extraText;
		this.titleText = titleText;
		this.totalText = totalText;
		this.dummyView = dummyView;
	}

	public static StatsTitleBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		missingId: {
			// Lookups search the root's children, not the root itself, so each id must sit below
			// the ConstraintLayout.
			id = R.id.layoutStatsTitle;
			LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = R.id.textViewStatsDesc;
			TextView description = ViewBindings.findChildViewById(rootView, id);
			if (description == null) {
				break missingId;
			}

			id = R.id.textViewStatsExtra;
			TextView extraText = ViewBindings.findChildViewById(rootView, id);
			if (extraText == null) {
				break missingId;
			}

			id = R.id.textViewStatsTitle;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.textViewStatsTotal;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}

			// dummyView is required like the others, so a layout without viewDummy fails here even
			// though the field is typed only as View.
			id = R.id.viewDummy;
			View dummyView = ViewBindings.findChildViewById(rootView, id);
			if (dummyView == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong
			// root type throws ClassCastException rather than the missing-view error.
			return new StatsTitleBinding((ConstraintLayout) rootView, titleLayout, description,
					extraText, titleText, totalText, dummyView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
