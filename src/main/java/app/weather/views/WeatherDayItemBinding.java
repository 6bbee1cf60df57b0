/*
 * Concrete binding for one day entry that binds no data. The constructor maps the root and three
 * child views into four slots and passes the day text, description text and icon to the base
 * class. Rebinding only clears the dirty flag, so the views keep whatever content other code sets
 * on them.
 */
package app.weather.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sylavel.api.article.R;

public class WeatherDayItemBinding extends WeatherDayBaseBinding {


    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 come from these ids; slot 0 is read back as the root layout.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.weather_icon_img, 2);
        sViewsWithIds.put(R.id.weather_desc, 3);
    }

    public WeatherDayItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WeatherDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (description) is passed before slot 2 (icon) to match the base constructor's
        // order.
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
