/*
 * Concrete data binding for the match summary layout. The public constructor has mapBindings
 * collect views into a 14-slot array, and the private constructor hands those slots to the
 * ScorecardBinding superclass, keeps the two container layouts and schedules a first rebind. The
 * layout has no variables or observed fields, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchSummaryBinding extends ScorecardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings fills them from the views' binding tags instead of their ids.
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
    private final android.widget.LinearLayout leftContainer;
    @NonNull
    private final android.widget.LinearLayout rightContainer;

    public MatchSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the twelve id-mapped slots 2 to 13 plus the two tagged containers
        // at 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private MatchSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , bindings[2] != null ? InningsScoreBinding.bind((View) bindings[2]) : null
                , bindings[3] != null ? InningsScoreBinding.bind((View) bindings[3]) : null
        );
        // Clearing the containers' tags removes their binding tags after mapping, and setRootTag
        // then links the root view to this binding.
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // The layout declares no variables, so the id is not examined and nothing is stored.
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
            // With nothing to apply, a rebind only resets the flag, ending the pending state set
            // by invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
