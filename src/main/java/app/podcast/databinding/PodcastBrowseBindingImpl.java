/*
 * Shows or hides the browse list based on a Boolean LiveData taken from the DownloadViewModel.
 * setViewModel stores the model and sets bit 0x2; a change in the observed LiveData arrives
 * through onFieldChange and sets bit 0x1; invalidateAll sets 0x4. Each of these asks for a rebind.
 * executeBindings then re-registers the observer on the model's current LiveData, reads its value
 * and sets the list to GONE when it is true and VISIBLE otherwise. The banner views are located by
 * id but never written here.
 */
package app.podcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.R;

import podcast.BR;
import podcast2.DownloadViewModel;

public class PodcastBrowseBindingImpl extends PodcastBrowseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The banner card and image have no bound expression, so they are found by id into slots 2
        // and 3; the list, in slot 1, comes from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImageCard, 2);
        sViewsWithIds.put(R.id.bannerImage, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PodcastBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PodcastBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, and slot 0 holds the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.browseList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, which falls inside the mask 0x7, so the constructor's call
                // forces a first pass even with no view model yet.
                mDirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, so every LiveData change arrives through this
            // case.
            return onChangeModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(MutableLiveData ModelLoading, int fieldId) {
        // A LiveData change is reported with BR._all; setting 0x1 and returning true tells the
        // superclass the binding is dirty, so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadViewModel viewModel = mViewModel;
        int viewModelLoadingViewGON = 0;
        boolean viewModelLoading = false;
        LiveData viewModelStatusLiveType = null;
        java.lang.Boolean viewModelStatusLiveTypeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusLiveData
                    viewModelStatusLiveType = viewModel.getStatusLiveData();
                }
                // Runs on every pass, replacing any earlier registration in slot 0; when the model
                // or its LiveData is null, null is passed and slot 0 is left with no LiveData.
                updateLiveDataRegistration(0, viewModelStatusLiveType);


                if (viewModelStatusLiveType != null) {
                    // read viewModel.statusLiveData.value
                    viewModelStatusLiveTypeGet = (java.lang.Boolean) viewModelStatusLiveType.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusLiveData.value)
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelStatusLiveTypeGet);
             if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusLiveData.value) ? View.GONE : View.VISIBLE
                viewModelLoadingViewGON = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Any of the bits 0x1, 0x2 or 0x4 rewrites the list's visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.browseList.setVisibility(viewModelLoadingViewGON);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.statusLiveData ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.statusLiveData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
