/*
 * Abstract data-binding base for the view_message_bar layout, exposing its message and action text
 * views and a click-listener variable whose setter is left to implementations. Both inflate
 * overloads end in inflateInternal, which inflates that layout and returns the binding cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.thedailytelegraph.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MessageBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;
    @NonNull
    public final TextView action;

    /**
     * Backing field for the click-listener variable; the abstract setClickListener is the only
     * declared way in.
     */
    protected View.OnClickListener clickListener;

    protected MessageBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView message, TextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.action = action;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static MessageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but discarded; the four-argument overload receives null
        // as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MessageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MessageBarBinding) inflateInternal(inflater, R.layout.view_message_bar, root, attachToRoot, bindingComponent);
    }

}
