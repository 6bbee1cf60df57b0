/*
 * Abstract data-binding base for the drawer_list_item_section layout, exposing its icon and title
 * views and two variables, section and bold. SectionItemBindingImpl implements their setters. Both
 * inflate overloads reach inflateInternal, which inflates the layout and returns the binding cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.api.config.model.Section;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Backing fields for the layout variables. The implementation reads them in executeBindings,
     * so they should be changed only through the setters, which also mark them dirty.
     */
    protected Section section;
    protected boolean bold;

    protected SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setSection(@Nullable Section section);
    public abstract void setBold(boolean bold);

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and ignored; null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SectionItemBinding)inflateInternal(inflater, com.sylavel.thedailytelegraph.R.layout.drawer_list_item_section, root, attachToRoot, bindingComponent);
    }
}
