/*
 * Declares the abstract data-binding base for the drawer list item layout, holding its icon and
 * title views and the Section variable, and inflates that layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

public abstract class DrawerListItemAppBinding extends ViewDataBinding {
        @NonNull
            public final ImageView icon;
                @NonNull
            public final TextView title;
            /**
             * Stored by concrete subclasses in setSection and read when their bindings execute.
             */
            protected Section mSection;
            protected DrawerListItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView title
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                                        this.icon = icon;
                            this.title = title;
                    }
            public abstract void setSection(@Nullable Section section);
        @NonNull
        public static DrawerListItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
            // Falls back to the default DataBindingComponent from DataBindingUtil when the caller
            // supplies none.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static DrawerListItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The result of inflateInternal is cast to this type, so the layout must be one whose
            // generated binding extends this class.
            return (DrawerListItemAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drawer_list_item_app, root, attachToRoot, bindingComponent);
        }
}
