/*
 * Concrete icon-and-title item. The constructor maps the views into three slots, clears the tags
 * used to find them and calls invalidateAll, which leaves one pending bit so the next
 * executeBindings pass sets the title font. The index variable only stores a position and
 * schedules nothing, and no observable fields are tracked. After the first pass, nothing is
 * rebound until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import com.sylavel.thedailytelegraph.R;

public class IconTitleItemBinding extends IconTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The icon has a plain id rather than a binding tag, so mapBindings places it by id in
        // slot 2; slots 0 and 1 hold the tagged root and title.
        viewIdMap.put(android.R.id.icon, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, the only bit
     * executeBindings tests.
     */
    private long dirtyFlags = -1;

    public IconTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, bindingInfo, viewIdMap));
    }

    private IconTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]
        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        title.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // Variable id 9 is the index; any other id returns false and changes nothing.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(int position) {
        // Only stores the value: no dirty bit is raised and no rebind is requested.
        this.position = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // raises its bits for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setFont(title, title.getResources().getString(R.string.font_roboto_regular));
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }
}
