/*
 * Abstract base for a switch row: it holds the Switch and the switchText and subtitle values, and
 * leaves to subclasses how setting either value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final Switch toggle;

    /**
     * Written by the subclass setters and read when bindings run.
     */
    @Nullable
    protected String switchText;
    @Nullable
    protected String subtitle;

    protected SwitchRowBaseBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
                                   @NonNull Switch toggle
    ) {
        super(bindingComponent, view, localFieldCount);

        this.toggle = toggle;

    }

    public abstract void setSwitchText(@Nullable String switchText);

    public abstract void setSubtitle(@Nullable String subtitle);
}
