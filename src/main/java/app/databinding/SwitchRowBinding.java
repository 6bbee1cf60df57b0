/*
 * Shows two strings on a switch row: switchText becomes the Switch's label and subtitle goes to
 * the text in slot 2. Each setter stores its value, raises its bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then rewrites only the views whose own
 * bit or the full-rebind bit 0x4 is set. All three views carry binding tags, so no id map is
 * needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchRowBinding extends SwitchRowBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView subtitleText;

    /**
     * 0x1 is switchText, 0x2 is subtitle and 0x4 is everything; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1;

    public SwitchRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root at 0, Switch at 1, subtitle text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, bindingInfo, viewIdMap));
    }

    private SwitchRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0,
                (Switch) bindings[1]
        );

        toggle.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 21 is the subtitle and 22 the switch text; other ids return false and change
        // nothing.
        if (21 == variableId) {
            setSubtitle((String) variable);
        }
        else if (22 == variableId) {
            setSwitchText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSwitchText(String switchText) {
        this.switchText = switchText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String switchText1 = this.switchText;
        String subtitle1 = this.subtitle;

        // For example, after setSubtitle alone the bits are 0x2, so the 0x5 test fails and only
        // the subtitle is rewritten; after invalidateAll (0x4) both tests match.
        if ((dirtyFlags & 0x5L) != 0) {
            // Switch extends TextView, so the shared text adapter sets its label.
            TextViewBindingAdapter.setText(toggle, switchText1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observable fields are bound, so a field change never triggers a rebind.
                return false;
    }
}
