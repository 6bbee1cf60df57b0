/*
 * Data binding for the splash screen: maps five views and sets the masthead logo image once per
 * invalidation. Three views are found by ID and the masthead logo and root by binding tags.
 * invalidateAll sets bit 0b1, and executeBindings takes and clears the mask under the lock, then
 * hands both masthead drawables and a boolean resource to a binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import com.sylavel.thedailytelegraph.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SplashScreenBindingImpl extends SplashScreenBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts imageInfo = null;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// These three views have no binding tags and are placed by ID into slots 2, 3 and 4. Slots
		// 0 and 1 come from tags.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imageview_background, 2);
		viewIdMap.put(R.id.splash_progress_bar, 3);
		viewIdMap.put(R.id.brought_to_you_by_logo, 4);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public SplashScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// Five slots: 0 is the root, 1 the masthead logo, 2 the background, 3 the progress bar and
		// 4 the brought-to-you-by logo.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, imageInfo, viewIdMap));
	}
	
	private SplashScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
			@NonNull final Object[] bindings)
	{
		// The argument order differs from the slot order: slot 4 goes first as broughtToYouByLogo,
		// then slots 2, 1 and 3.
		super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1],
				(ProgressBar) bindings[3]);
		// Only the tagged views get their tags cleared, because the ID-mapped ones were never
		// tagged.
		this.mastheadLogo.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		return true;
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 0b1 comes only from invalidateAll, so the drawables are loaded and applied once per
		// invalidation.
		if ((dirtyFlags & 0b1L) != 0)
		{
			// Both drawables are loaded from the logo's own context, and the choice between them
			// is left to the adapter together with the has_weekend_edition flag.
			BindingAdapters.setWeekendImage(this.mastheadLogo, AppCompatResources.getDrawable(this.mastheadLogo.getContext(), R.drawable.logo_masthead_large_white), AppCompatResources.getDrawable(this.mastheadLogo.getContext(), R.drawable.logo_masthead_large_white_sunday), this.mastheadLogo.getResources().getBoolean(R.bool.has_weekend_edition));
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return this.dirtyFlags != 0;
		}
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Replaces the initial all-ones mask with the single image bit and schedules the pass
			// that sets it.
			this.dirtyFlags = 0b1L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId)
	{
		return false;
	}
}
