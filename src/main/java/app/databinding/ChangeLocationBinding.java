/*
 * Gives typed references to the change-location screen's views: a toolbar, a search field, the
 * current location row, a loading indicator, a divider and a suggestions list. inflate creates the
 * layout and hands the root to bind. bind resolves each child by id in a fixed order and returns
 * the binding only when all of them are found. Most ids come from the app's resource class, but
 * the divider and toolbar ids come from a library module's resource class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ChangeLocationBinding {
	private final ConstraintLayout rootView;

	public final ConstraintLayout container;

	public final RelativeLayout currentLocation;

	public final TextView currentLocationText;

	public final View divider;

	public final ProgressBar loadingIndicator;

	public final SearchView searchLocation;

	public final TextView suggestedLabel;

	public final RecyclerView suggestionsList;

	public final Toolbar toolbar;

	private ChangeLocationBinding(ConstraintLayout rootView, ConstraintLayout container,
	RelativeLayout currentLocation, TextView currentLocationText, View divider,
	ProgressBar loadingIndicator, SearchView searchLocation, TextView suggestedLabel,
	RecyclerView suggestionsList, Toolbar toolbar) {
		this.rootView = rootView;
		this.container = container;
		this.currentLocation = currentLocation;
		this.currentLocationText = currentLocationText;
		this.divider = divider;
		this.loadingIndicator = loadingIndicator;
		this.searchLocation = searchLocation;
		this.suggestedLabel = suggestedLabel;
		this.suggestionsList = suggestionsList;
		this.toolbar = toolbar;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * With a null parent the inflater has no parent to build the root's layout params from, and
	 * nothing is attached.
	 */
	public static ChangeLocationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChangeLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The inflater is always told not to attach, so it returns the inflated root itself rather
		// than the parent, and attaching is done by hand. Passing parent still lets it build
		// layout params. attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.activity_change_location, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ChangeLocationBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		// Lookups stop at the first null, so the exception names only the first missing view even
		// when several are absent.
		missingId: {
			ConstraintLayout container = (ConstraintLayout) rootView;

			id = R.id.currentLocation;
			RelativeLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
			if (currentLocation == null) {
				break missingId;
			}

			id = R.id.currentLocationText;
			TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
			if (currentLocationText == null) {
				break missingId;
			}

			// The divider and toolbar ids belong to another module's resource class, so the layout
			// must use those same ids for these lookups to succeed.
			id = com.sollario.readerui.R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.loadingIndicator;
			ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
			if (loadingIndicator == null) {
				break missingId;
			}

			id = R.id.searchLocation;
			SearchView searchLocation = ViewBindings.findChildViewById(rootView, id);
			if (searchLocation == null) {
				break missingId;
			}

			id = R.id.suggestedLabel;
			TextView suggestedLabel = ViewBindings.findChildViewById(rootView, id);
			if (suggestedLabel == null) {
				break missingId;
			}

			id = R.id.suggestionsList;
			RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
			if (suggestionsList == null) {
				break missingId;
			}

			id = com.sollario.readerui.R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// The same root view is passed twice, once as rootView and once as container.
			return new ChangeLocationBinding((ConstraintLayout) rootView, container, currentLocation,
					currentLocationText, divider, loadingIndicator, searchLocation, suggestedLabel,
					suggestionsList, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
