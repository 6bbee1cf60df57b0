/*
 * Abstract data binding for the mynews_addtopics_list_title layout. Both inflate overloads
 * delegate to ViewDataBinding.inflateInternal, the shorter one supplying the default binding
 * component, and return the concrete binding registered for that layout.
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

public abstract class MynewsAddtopicsListTitleBinding extends ViewDataBinding {

	/**
	 * Declared for subclasses, but this class exposes no getter or setter for it.
	 */
	protected Section section;
	

	protected MynewsAddtopicsListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static MynewsAddtopicsListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MynewsAddtopicsListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.mynews_addtopics_list_title, root, attachToRoot, component);
	}

}
