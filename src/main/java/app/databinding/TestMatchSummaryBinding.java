/*
 * Concrete data binding for the test match summary layout, built like the match summary binding
 * but passing its two innings views to InningsScoreBinding2 and its fields to TestMatchBinding.
 * mapBindings fills a 14-slot array from the id table and the binding tags. The private
 * constructor passes those slots to the superclass, keeps the two container layouts and requests a
 * first rebind. No variables or observed fields exist, so the dirty flag only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TestMatchSummaryBinding extends TestMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers in this table must match the indices read in the private constructor, for
        // example match_date at 6 becoming matchDate; slots 0 and 1 are filled from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_stats_a, 2);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_stats_b, 3);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_flag_a, 4);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.layout_match_info, 5);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.match_date, 6);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.match_time, 7);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.match_venue, 8);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_flag_b, 9);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_name_a, 10);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.match_status, 11);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.call_to_action_button, 12);
        viewsWithIds.put(com.sylavel.thedailytelegraph.R.id.team_name_b, 13);
    }

    // views
    @NonNull
    private final LinearLayout leftContainer;
    @NonNull
    private final LinearLayout rightContainer;

    public TestMatchSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private TestMatchSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: slot 12 goes
        // first as callToActionButton, and slot 13 goes last among the views as teamNameB.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , bindings[2] != null ? InningsScoreBinding2.bind((View) bindings[2]) : null
                , bindings[3] != null ? InningsScoreBinding2.bind((View) bindings[3]) : null
        );
        // Tags are cleared after mapping so the containers no longer carry binding tags;
        // setRootTag then ties the root view to this binding.
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks a rebind as pending, which requestRebind then schedules.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This accepts any id without storing a value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
