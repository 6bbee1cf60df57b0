package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.view.ExpandableTextView;

/**
 * Base data binding for an expandable text item; subclasses supply the bindings.
 */
public abstract class ExpandableTextItemBinding extends ViewDataBinding {

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final ExpandableTextView expandableText;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView headerText;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final View dividerView;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Constructor parameter order differs from the field order, so callers must pass views by this
     * signature.
     */
    protected ExpandableTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull View dividerView, @NonNull TextView headerText, @NonNull TextView subtitleText,
            @NonNull ExpandableTextView expandableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.expandableText = expandableText;
    }
}
