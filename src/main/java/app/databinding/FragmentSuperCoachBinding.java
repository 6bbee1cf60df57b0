/*
 * Binds the fragment layout that holds a pre-match message, a progress bar and a list, without
 * data binding. inflate builds the view tree and passes its root to bind, which finds each child
 * by ID in a fixed order and throws on the first one missing. The progress bar's ID comes from
 * another module's resource class, so the layout must use that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so all three view fields are non-null whenever a caller sees one.
 */
@SuppressWarnings("unchecked")
public final class FragmentSuperCoachBinding {
	
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final CustomFontTextView prematchMessage;
	
	@NonNull
	public final ProgressBar progressBar;
	
	@NonNull
	public final RecyclerView recyclerView;
	
	/**
	 * Private; bind calls it only after every lookup has succeeded.
	 */
	private FragmentSuperCoachBinding(@NonNull final FrameLayout rootView,
			@NonNull final CustomFontTextView prematchMessage, @NonNull final ProgressBar progressBar,
			@NonNull final RecyclerView recyclerView)
	{
		this.rootView = rootView;
		this.prematchMessage = prematchMessage;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
	
	/**
	 * Returns the outermost FrameLayout, which a fragment returns from onCreateView.
	 */
	@NonNull
	public FrameLayout getRoot()
	{
		return this.rootView;
	}
	
	@NonNull
	public static FragmentSuperCoachBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflates without attaching so that the returned view is the layout root, then attaches
		// by hand if asked.
		final View root = inflater.inflate(R.layout.fragment_super_coach, parent, false);
		if (attachToParent)
		{
			// A null parent with attachToParent true throws a NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentSuperCoachBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child in order; the first missing one is reported by its resource name.
		int id;
		missingId:
		{
			id = R.id.prematchMsg;
			final CustomFontTextView prematchMessage = ViewBindings.findChildViewById(rootView, id);
			if (prematchMessage == null)
			{
				break missingId;
			}
			
			id = com.sollario.readerui.R.id.progressBar;
			final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null)
			{
				break missingId;
			}
			
			id = R.id.recyclerView;
			final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView != null)
			{
				// The root view must be a FrameLayout, or this cast fails even when all children
				// are present.
				return new FragmentSuperCoachBinding((FrameLayout) rootView, prematchMessage, progressBar, recyclerView);
			}
		}
		// id still holds the last ID tried. For example, if only the recycler view is missing, the
		// message names R.id.recyclerView.
		final String missingId2 = rootView.getResources()
				.getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
