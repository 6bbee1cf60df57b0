/*
 * Abstract data binding for the mynews_addtopics_list_item layout, holding a section plus selected
 * and expanded flags that concrete subclasses push to the views. Inflation goes through
 * ViewDataBinding.inflateInternal, which creates the concrete binding for that layout; the shorter
 * overload uses the default binding component. Section and selected can be read back, while
 * selected and expanded are changed through the abstract setters.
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

public abstract class MynewsAddtopicsListItemBinding extends ViewDataBinding {

	protected Section section;
	protected boolean selected;
	protected boolean expanded;
	

	protected MynewsAddtopicsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static MynewsAddtopicsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MynewsAddtopicsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.mynews_addtopics_list_item, root, attachToRoot, component);
	}

	public boolean getSelected() {
		return this.selected;
	}

	public Section getSection() {
		return this.section;
	}

	public abstract void setSelected(boolean selected);

	public abstract void setExpanded(boolean expanded);

}
