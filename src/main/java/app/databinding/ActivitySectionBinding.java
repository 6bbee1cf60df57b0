/*
 * Binds the section screen layout without data binding, holding a typed reference to each required
 * child view. The inflate methods build the view tree and pass its root to bind, which finds every
 * child by ID and fails on the first one missing. Some IDs come from other modules' resource
 * classes, so those views must carry exactly those IDs in the layout. Callers read the public
 * fields after one of the static factories returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from the static factories, so every field is non-null once an instance
 * exists.
 */
@SuppressWarnings("unchecked")
public final class ActivitySectionBinding {
	
	@NonNull
	private final LinearLayoutCompat rootView;
	
	@NonNull
	public final AppBarLayout appBarLayout;
	
	@NonNull
	public final TextView backButton;
	
	@NonNull
	public final FragmentContainerView fragmentContainer;
	
	@NonNull
	public final TextView followButton;
	
	@NonNull
	public final TabLayout tabLayout;
	
	@NonNull
	public final MaterialToolbar toolbar;
	
	@NonNull
	public final TextView toolbarTitle;
	
	/**
	 * Private, so every instance comes through bind, which has already checked each argument for
	 * null.
	 */
	private ActivitySectionBinding(@NonNull final LinearLayoutCompat rootView,
			@NonNull final AppBarLayout appBarLayout,
			@NonNull final TextView backButton,
			@NonNull final FragmentContainerView fragmentContainer,
			@NonNull final TextView followButton,
			@NonNull final TabLayout tabLayout,
			@NonNull final MaterialToolbar toolbar,
			@NonNull final TextView toolbarTitle)
	{
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.backButton = backButton;
		this.fragmentContainer = fragmentContainer;
		this.followButton = followButton;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.toolbarTitle = toolbarTitle;
	}
	
	/**
	 * Returns the layout's outermost view, the one a caller passes to setContentView or adds to a
	 * container.
	 */
	@NonNull
	public LinearLayoutCompat getRootView()
	{
		return this.rootView;
	}
	
	@NonNull
	public static ActivitySectionBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Passes no parent, so the root view gets no layout parameters from a parent and is
		// attached nowhere.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivitySectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Always inflates unattached and attaches afterwards, so the root returned here is the
		// layout root and not the parent it would be given with attachToRoot true.
		final View root = inflater.inflate(R.layout.activity_section, parent, false);
		if (attachToParent)
		{
			// parent must be non-null whenever attachToParent is true; a null parent here throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivitySectionBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child in order; the first missing one is reported by its resource name.
		int id;
		missingId:
		{
			id = R.id.appbar_section;
			final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null)
			{
				break missingId;
			}
			
			id = com.sollario.readerui.R.id.back_btn;
			final TextView backButton = ViewBindings.findChildViewById(rootView, id);
			if (backButton == null)
			{
				break missingId;
			}
			
			id = com.sollario.pdftools.R.id.container;
			final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainer == null)
			{
				break missingId;
			}
			
			id = R.id.follow;
			final TextView followButton = ViewBindings.findChildViewById(rootView, id);
			if (followButton == null)
			{
				break missingId;
			}
			
			id = R.id.tabLayoutSection;
			final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null)
			{
				break missingId;
			}
			
			id = com.sollario.readerui.R.id.toolbar;
			final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null)
			{
				break missingId;
			}
			
			id = com.sollario.readerui.R.id.toolbar_title;
			final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (toolbarTitle != null)
			{
				// The root must actually be a LinearLayoutCompat, or this cast throws
				// ClassCastException even though every child was found.
				return new ActivitySectionBinding((LinearLayoutCompat) rootView, appBarLayout, backButton, fragmentContainer, followButton, tabLayout, toolbar, toolbarTitle);
			}
		}
		// Reached only by a break, so id still holds the ID of the lookup that failed. For
		// example, if every view up to the follow button exists but that one does not, id is
		// R.id.follow and the message carries that resource's full name.
		final String missingId2 = rootView.getResources()
				.getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
