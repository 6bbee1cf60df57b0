/*
 * Binds the main screen frame to five variables: edit mode, logo visibility, edit click listener,
 * title and header visibility. The frame is a root RelativeLayout and a CoordinatorLayout with app
 * bar and toolbar, a title text, a bottom ad container, a bottom navigation bar and an action
 * button. Each setter stores its value in an inherited field, raises its own dirty bit and
 * requests a rebind. executeBindings then reads a snapshot of the bits and touches only the views
 * those bits affect. Bit 0x20 is part of every test, so a full invalidation also reapplies fonts
 * and the masthead image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.thedailytelegraph.R;

public class MainBottomNavBinding extends AppBarAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These views have plain ids, so mapBindings places them by id in slots 8 to 12; the lower
        // slots are found through binding tags.
        viewIdMap.put(R.id.appbar_main, 10);
        viewIdMap.put(com.sollario.readerui.R.id.toolbar, 11);
        viewIdMap.put(R.id.bottom_ads_container, 8);
        viewIdMap.put(R.id.bottom_ad_view, 9);
        viewIdMap.put(R.id.bottom_navbar, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @Nullable
    private final FrameBinding mboundView10;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @Nullable
    private ClickListenerHolder clickListenerHolder;

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark edit mode, isLoading, listener, title and showAds, and
     * 0x20 means rebind all. Bits 0x40 to 0x8000 are set only on the local copy inside
     * executeBindings to record which branch of a choice was taken.
     */
    private long dirtyFlags = -1;

    public MainBottomNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIdMap));
    }

    private MainBottomNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[10],
                (AdView) bindings[9],
                (FrameLayout) bindings[8],
                (BottomNavigationView) bindings[12],
                (Button) bindings[6],
                (ImageView) bindings[4],
                (Toolbar) bindings[11]
        );

        // Clears the tags that mapBindings used to locate each view.
        actionButton.setTag(null);
        imageView.setTag(null);

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (CoordinatorLayout) bindings[1];
        mboundView1.setTag(null);
        // Slot 7 holds an included layout's root; FrameBinding.bind runs only when that root was
        // found, otherwise mboundView10 stays null.
        Object temp = bindings[7];
        mboundView10 = temp != null ? FrameBinding.bind((View) temp) : null;
        // Field names do not follow slot numbers: mboundView7 is the title text from slot 2,
        // mboundView8 the layout from slot 3 and mboundView9 the image from slot 5.
        mboundView7 = (TextView) bindings[2];
        mboundView7.setTag(null);
        mboundView8 = (LinearLayout) bindings[3];
        mboundView8.setTag(null);
        mboundView9 = (ImageView) bindings[5];
        mboundView9.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its setter with an unchecked cast, so a value of the wrong type
        // throws ClassCastException, and a null passed for an int or boolean variable throws
        // NullPointerException on unboxing.
        if (2 == variableId) {
            setEditMode((int) variable);
        }
        else if (13 == variableId) {
            setLogoVisible((boolean) variable);
        }
        else if (5 == variableId) {
            setOnEditClickListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setHeaderVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is later compared with R.id.button_toolbar_edit and with 0 to choose the action
     * button's visibility.
     */
    public void setEditMode(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // applied in one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnEditClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * true shows the layout at slot 3 and hides the title text; false does the reverse.
     */
    public void setHeaderVisible(boolean showAds) {
        this.showAds = showAds;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Drives only the image at slot 5: VISIBLE when true, GONE when false.
     */
    public void setLogoVisible(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during the
        // pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boolean0 = false;
        int int0 = this.position;
        boolean boolean2 = false;
        int int1 = 0;
        boolean boolean1 = this.isLoading;
        View.OnClickListener clickListener1 = this.clickListener;
        String title1 = this.title;
        boolean boolean3 = this.showAds;
        int int2 = 0;
        int int3 = 0;
        int int4 = 0;
        int int5 = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                // the edit button is visible while the edit mode is the toolbar edit button
                boolean0 = (int0) == (R.id.button_toolbar_edit);
            // Records which side was taken; 0x400 (not the edit button) enables the extra check
            // against 0 further down.
            if((dirtyFlags & 0x21L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
                boolean2 = !boolean0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
                int1 = boolean1 ? View.VISIBLE : View.GONE;
        }
        ClickListenerHolder clickListenerHolder1 = null;
        // The holder is created once and then reused, and setListener points it at the current
        // listener. A null listener leaves clickListenerHolder1 null, so the button's old listener
        // is removed rather than kept.
        if ((dirtyFlags & 0x24L) != 0) {
            if (clickListener1 != null) {
                clickListenerHolder1 = clickListenerHolder;
                if (clickListenerHolder1 == null) {
                    clickListenerHolder1 = new ClickListenerHolder();
                    clickListenerHolder = clickListenerHolder1;
                }
            clickListenerHolder1 = clickListenerHolder1.setListener(clickListener1);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(boolean3) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(boolean3) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
                int2 = boolean3 ? View.GONE : View.VISIBLE;
                int3 = boolean3 ? View.VISIBLE : View.GONE;

        }
        // Reached only when 0x400 was raised above, that is when edit mode is being rebound and is
        // not the edit button id.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean boolean4 = (int0) == (0);
            if((dirtyFlags & 0x400L) != 0) {
                if(boolean4) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // without an edit mode the button keeps its space, otherwise it is removed
                int4 = boolean4 ? View.INVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // 0 is View.VISIBLE. For example, edit mode equal to R.id.button_toolbar_edit
                // gives VISIBLE, 0 gives INVISIBLE (resource ids are never 0), and any other value
                // gives GONE.
                int5 = boolean2 ? int4 : 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // fonts and masthead logo are only set on a full rebind
                BindingAdapters.setFont(actionButton, actionButton.getResources().getString(R.string.font_roboto_regular));
                // Passes both the main and the Sunday masthead drawable with the
                // has_weekend_edition flag; which one is shown is decided inside BindingAdapters.
                BindingAdapters.setWeekendImage(imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.logo_masthead_main), AppCompatResources.getDrawable(imageView.getContext(), R.drawable.logo_masthead_main_sunday), imageView.getResources().getBoolean(R.bool.has_weekend_edition));

                BindingAdapters.setFont(mboundView7, mboundView7.getResources().getString(R.string.font_roboto_condensed_bold));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null holder here clears any earlier listener on the button.
            this.actionButton.setOnClickListener(clickListenerHolder1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionButton.setVisibility(int5);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(mboundView7, title1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView7.setVisibility(int2);
                this.mboundView8.setVisibility(int3);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView9.setVisibility(int1);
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
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observable fields are registered (local field count 0), so a field change
                // never triggers a rebind.
                return false;
    }

    /**
     * A stable OnClickListener that forwards to a replaceable delegate, which lets the binding
     * reuse one object across rebinds.
     */
    public static class ClickListenerHolder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs the holder only after giving it a non-null delegate, so on
            // that path the call always has a target.
            delegate.onClick(arg0);
        }

        public ClickListenerHolder setListener(@Nullable android.view.View.OnClickListener listener) {
            this.delegate = listener;
            if (listener == null) {
                // Returning null for a null listener lets the caller clear the button's listener
                // in the same assignment.
                return null;
            }
            return this;
        }
    }
}
