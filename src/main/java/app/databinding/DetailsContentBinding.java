/*
 * Holds typed references to the title and content views of a details layout that someone else has
 * already inflated. There is no inflate method, so bind is the only way in, and it fails on the
 * first required child it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null on any instance, because bind checks each view before it calls the
 * constructor.
 */
@SuppressWarnings("unchecked")
public final class DetailsContentBinding {
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final CustomFontTextView detailsContent;
	
	@NonNull
	public final TextView detailsTitle;
	
	/**
	 * Private, so an instance only comes through bind after its null checks.
	 */
	private DetailsContentBinding(@NonNull final LinearLayout rootView,
			@NonNull final CustomFontTextView detailsContent, @NonNull final TextView detailsTitle)
	{
		this.rootView = rootView;
		this.detailsContent = detailsContent;
		this.detailsTitle = detailsTitle;
	}
	
	@NonNull
	public static DetailsContentBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child in order; the first missing one is reported by its resource name.
		int id;
		missingId:
		{
			id = R.id.detailsContent;
			final CustomFontTextView detailsContent = ViewBindings.findChildViewById(rootView, id);
			if (detailsContent == null)
			{
				break missingId;
			}
			
			id = R.id.detailsTitle;
			final TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
			if (detailsTitle != null)
			{
				// The root must be a LinearLayout, or this cast throws ClassCastException.
				return new DetailsContentBinding((LinearLayout) rootView, detailsContent, detailsTitle);
			}
		}
		// id holds the ID of whichever lookup broke out of the block, so the message names the
		// view that is missing.
		final String missingId2 = rootView.getResources()
				.getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
	}
}
