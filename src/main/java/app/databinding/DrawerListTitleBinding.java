/*
 * Abstract data binding for the drawer_list_item_title layout, carrying one Section variable whose
 * concrete setter decides how it reaches the views. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal, which creates the concrete binding registered for that layout;
 * the three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

public abstract class DrawerListTitleBinding extends ViewDataBinding {

	/**
	 * Assigned through setSection in subclasses and may be null.
	 */
	protected Section section;
	

	protected DrawerListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static DrawerListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DrawerListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.drawer_list_item_title, root, attachToRoot, component);
	}

	public abstract void setSection(@Nullable Section section);

}
