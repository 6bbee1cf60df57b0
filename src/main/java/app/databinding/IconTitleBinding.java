/*
 * Abstract base for an item with an icon and a title: it keeps both view references and a position
 * field that a subclass fills through its own setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's index setter; nothing in this class reads it.
     */
    protected int position;

    protected IconTitleBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
                               @NonNull ImageView icon,
                               @NonNull TextView title
    ) {
        super(bindingComponent, view, localFieldCount);

        this.icon = icon;
        this.title = title;

    }
}
