/*
 * Data binding for a layout that is just one LinearLayout, with no variables and no expressions.
 * It takes the root from a one-slot array, clears its binding tag and keeps a dirty mask only so
 * that the runtime's pending-binding checks work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearLayoutBindingImpl extends SingleLinearLayoutBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts imageInfo = null;
	
	@Nullable
	private static final SparseIntArray viewIdMap = null;
	
	private long dirtyFlags = -1L;
	
	public SingleLinearLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// One slot, holding the root LinearLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, imageInfo, viewIdMap));
	}
	
	private SingleLinearLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
			@NonNull final Object[] bindings)
	{
		super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
		// Clears the binding tag so the view is not treated as unbound on later mapping.
		this.linearLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		// No variables exist, so nothing is stored, yet every ID is reported as accepted.
		return true;
	}
	
	@Override
	protected void executeBindings()
	{
		// There is nothing to bind, so a pass only clears the mask, which makes hasPendingBindings
		// false afterwards.
		synchronized (this)
		{
			dirtyFlags = 0;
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
			// Marks the binding dirty so the runtime schedules one pass, which then clears the
			// mask.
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
