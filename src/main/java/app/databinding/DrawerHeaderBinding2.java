/*
 * Binds a drawer header layout to a NavDrawerFragment view model and a NewsAuProfile. The setters
 * record a dirty bit and request a rebind, and executeBindings later reads and clears those bits
 * to decide which views to update. The header's click handler is a reusable ClickListener that
 * forwards to the view model's onCloseClick. The login text shows the profile name, or a login
 * string resource when there is no name, and the divider's visibility follows the same null check.
 * Bit 0x1 marks the view model, 0x2 the profile and 0x4 a full invalidation, which is the only
 * case that also applies the font.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.peltavio.NavDrawerFragment;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;
import com.sylavel.thedailytelegraph.R;

import bindingadapters.ClickBindingAdapter;


public class DrawerHeaderBinding2 extends DrawerHeaderBinding {

    /**
     * Maps the logo's view ID to slot 3 of the array built by mapBindings, so the view found there
     * is what gets passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout headerLayout;
    private final View divider;
    private final TextView loginText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    public static class ClickListener implements View.OnClickListener {
        /**
         * Returns null when given a null view model; otherwise returns this same listener, now
         * forwarding clicks to the given view model.
         */
        public ClickListener bind(NavDrawerFragment viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        private NavDrawerFragment viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onCloseClick(view);
        }
    }

    /**
     * Created lazily on the first pass that has a non-null view model, then rebound on later
     * passes instead of being reallocated.
     */
    private ClickListener clickListener;

    private DrawerHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the logo view goes to the superclass; the other three mapped views are kept as
        // private fields of this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.loginText = (TextView) bindings[1];
        this.loginText.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the font and all views are applied even if no variable
        // is ever set.
        invalidateAll();
    }

    public DrawerHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 slots passed to mapBindings hold the root layout, login text, divider and logo, in
        // that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable IDs 6 and 17 route to the typed setters; any other ID is reported as not set by
        // returning false.
        if (6 == variableId) {
            setViewModel((NavDrawerFragment) variable);
        } else if (17 == variableId) {
            setProfile((NewsAuProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavDrawerFragment viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the lock so it cannot be lost while a concurrent executeBindings is
        // swapping the field to zero.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable NewsAuProfile profile) {
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter called during this pass
        // marks bits for a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String profileName = null;
        int profileNameNullDivViewGoneViewVisible = 0;
        NavDrawerFragment viewModel = this.viewModel;
        NewsAuProfile profile = this.profile;
        boolean profileNameNull = false;
        ClickListener viewModelOnCloseClickAndroidViewViewAndroidViewViewLinearImageLinearImage = null;
        String profileName1 = null;

        // Mask 0x7 matches any change, including a change to the view model alone, so the click
        // handler and the name null check are recomputed whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ClickListener();
                }
                viewModelOnCloseClickAndroidViewViewAndroidViewViewLinearImageLinearImage = this.clickListener.bind(viewModel);
            }

            if (profile != null) {
                profileName1 = profile.getName();
            }

            profileNameNull = (profileName1) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= profileNameNull ? 0x110L : 0x88L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= profileNameNull ? 0x40L : 0x20L;
            }
            // the divider is hidden once a profile name is known
            if ((dirtyFlags & 0x6L) != 0 && !profileNameNull) {
                profileNameNullDivViewGoneViewVisible = View.GONE;
            }
        }
        // Example: after setProfile alone the flags are 0x2, so the text and divider update here
        // but the font step at 0x4 is skipped; with a null name the login string resource is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {
            profileName = profileNameNull ? loginText.getResources().getString(R.string.drawer_header_login) : profileName1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ClickBindingAdapter.setOnClick(this.headerLayout, viewModelOnCloseClickAndroidViewViewAndroidViewViewLinearImageLinearImage, profileNameNull);
        }
        // Runs only on a full invalidation, which in this class happens at construction or through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.loginText, this.loginText.getResources().getString(R.string.font_roboto_condensed_bold));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.loginText, profileName);
            this.divider.setVisibility(profileNameNullDivViewGoneViewVisible);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits, which loses nothing because 0x4
            // passes every mask checked in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to here.
        return false;
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_logo, 3);
    }
}
