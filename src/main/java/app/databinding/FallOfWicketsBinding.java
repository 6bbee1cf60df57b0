/*
 * Binds a ConstraintLayout row with two text views, one for fall of wickets and one for the
 * scorecard venue. bind looks up both by id. If either is absent it throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class FallOfWicketsBinding {
	private final ConstraintLayout rootView;

	public final TextView fallOfWickets;

	public final TextView scorecardVenue;

	private FallOfWicketsBinding(ConstraintLayout rootView, TextView fallOfWickets,
	TextView scorecardVenue) {
		this.rootView = rootView;
		this.fallOfWickets = fallOfWickets;
		this.scorecardVenue = scorecardVenue;
	}

	public static FallOfWicketsBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		// The ids are checked in order, so a layout missing both views reports the fall-of-wickets
		// id.
		missingId: {
			id = R.id.textViewFallOfWickets;
			TextView fallOfWickets = ViewBindings.findChildViewById(rootView, id);
			if (fallOfWickets == null) {
				break missingId;
			}

			id = R.id.textViewScorecardVenue;
			TextView scorecardVenue = ViewBindings.findChildViewById(rootView, id);
			if (scorecardVenue == null) {
				break missingId;
			}

			return new FallOfWicketsBinding((ConstraintLayout) rootView, fallOfWickets, scorecardVenue);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
