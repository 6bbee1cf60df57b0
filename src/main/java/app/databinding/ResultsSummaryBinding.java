/*
 * Binds a results summary panel. It holds three included stats sub-layouts for wins, losses and
 * draws, plus texts for played, ties and no result. For each include, bind first finds the
 * include's root by id, then hands it to StatsBinding.bind. As a result this binding holds nested
 * bindings rather than raw views. A missing view at this level throws, naming its id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ResultsSummaryBinding {
	private final RelativeLayout rootView;

	public final StatsBinding drawItem;

	public final StatsBinding lossItemTest;

	public final TextView noResultText;

	public final TextView playedTextTest;

	public final TextView tiesText;

	public final StatsBinding winsItemTest;

	private ResultsSummaryBinding(RelativeLayout rootView, StatsBinding drawItem, StatsBinding lossItemTest,
	TextView noResultText, TextView playedTextTest, TextView tiesText, StatsBinding winsItemTest) {
		this.rootView = rootView;
		this.drawItem = drawItem;
		this.lossItemTest = lossItemTest;
		this.noResultText = noResultText;
		this.playedTextTest = playedTextTest;
		this.tiesText = tiesText;
		this.winsItemTest = winsItemTest;
	}

	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ResultsSummaryBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		missingId: {
			id = R.id.drawItem;
			// The include is searched as a plain View and bound as a StatsBinding only once found,
			// so id still names the include if it is missing.
			View drawItem = ViewBindings.findChildViewById(rootView, id);
			if (drawItem == null) {
				break missingId;
			}
			// The nested bind runs before the next lookup, so any failure inside this include
			// surfaces before later ids are checked.
			StatsBinding binddrawItem = StatsBinding.bind(drawItem);

			id = R.id.lossItemTest;
			View lossItemTest = ViewBindings.findChildViewById(rootView, id);
			if (lossItemTest == null) {
				break missingId;
			}
			StatsBinding bindlossItemTest = StatsBinding.bind(lossItemTest);

			id = R.id.noResultText;
			TextView noResultText = ViewBindings.findChildViewById(rootView, id);
			if (noResultText == null) {
				break missingId;
			}

			id = R.id.playedTextTest;
			TextView playedTextTest = ViewBindings.findChildViewById(rootView, id);
			if (playedTextTest == null) {
				break missingId;
			}

			id = R.id.tiesText;
			TextView tiesText = ViewBindings.findChildViewById(rootView, id);
			if (tiesText == null) {
				break missingId;
			}

			id = R.id.winsItemTest;
			View winsItemTest = ViewBindings.findChildViewById(rootView, id);
			if (winsItemTest == null) {
				break missingId;
			}
			StatsBinding bindwinsItemTest = StatsBinding.bind(winsItemTest);

			// The fields receive the nested bindings, not the include roots, so their inner views
			// are reached through each StatsBinding.
			return new ResultsSummaryBinding((RelativeLayout) rootView, binddrawItem, bindlossItemTest,
       				noResultText, playedTextTest, tiesText, bindwinsItemTest);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
