/*
 * Declares the single LinearLayout field of a data-binding layout whose root is that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearLayoutBinding extends ViewDataBinding {
	
	@NonNull
	public final LinearLayout linearLayout;
	
	/**
	 * The subclass passes 0 for localFieldCount because it observes nothing.
	 */
	protected SingleLinearLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout)
	{
		super(bindingComponent, root, localFieldCount);
		this.linearLayout = linearLayout;
	}
}
