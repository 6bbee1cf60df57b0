/*
 * Gives typed access to the home screen layout. It holds an app bar with a toolbar, a logo image
 * and a search button, a placeholder button, and a FragmentContainerView for child content.
 * inflate creates the layout, optionally attaches it, then passes the root to bind. bind finds
 * every child by id or throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.thedailytelegraph.R;

public final class HomeFragmentBinding {
	private final ConstraintLayout rootView;

	public final AppBarLayout appBar;

	public final FragmentContainerView container;

	public final ImageView mastheadLogo;

	public final ImageButton placeholder;

	public final ImageButton searchButton;

	public final Toolbar toolbar;

	private HomeFragmentBinding(ConstraintLayout rootView, AppBarLayout appBar,
	FragmentContainerView container, ImageView logo, ImageButton placeholder, ImageButton searchButton,
	Toolbar toolbar) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.container = container;
		// The constructor parameter logo is stored as mastheadLogo; it is the view found under the
		// app logo image id.
		this.mastheadLogo = logo;
		this.placeholder = placeholder;
		this.searchButton = searchButton;
		this.toolbar = toolbar;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static HomeFragmentBinding inflate(LayoutInflater inflater) {
		// With a null parent the root's layout attributes have no parent to build params from, and
		// nothing is attached.
		return inflate(inflater, null, false);
	}

	public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToParent is never passed to the inflater, so bind always receives the inflated
		// root. Had the inflater been asked to attach, it would have returned the parent instead.
		View root = inflater.inflate(R.layout.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static HomeFragmentBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		// Lookup order matters only for the error, because the first null wins. For example, with
		// both searchBtn and toolbar missing, the message names searchBtn.
		missingId: {
			id = R.id.appbar_main;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.container;
			// The view under this id must be a FragmentContainerView; another view type with the
			// same id fails with ClassCastException at this assignment.
			FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = R.id.imageview_app_logo;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null) {
				break missingId;
			}

			id = R.id.placeholder;
			ImageButton placeholder = ViewBindings.findChildViewById(rootView, id);
			if (placeholder == null) {
				break missingId;
			}

			id = R.id.searchBtn;
			ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
			if (searchButton == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			return new HomeFragmentBinding((ConstraintLayout) rootView, appBar, container, logo,
					placeholder, searchButton, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
