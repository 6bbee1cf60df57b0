package com.sylavel.handset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;
import com.sylavel.handset.R;
import com.sylavel.handset.fragment.NavigationDrawerFragment;

/**
 * Data binding for NavigationDrawerFragment's header (layout header): the user's name, or the login
 * prompt while no one is logged in; a tap on the header goes to the fragment's onHeaderClick.
 */
public class HeaderBinding extends ViewDataBinding {

    private final View headerLayout;
    private final TextView userName;

    private NavigationDrawerFragment fragment;
    private NewsAuProfile user;

    /** Bit 0x1 the fragment, 0x2 the user, 0x4 a full refresh. */
    private long dirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerLayout = (View) bindings[0];
        this.headerLayout.setTag(null);
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent: the drawer adds the root to its list as a header view.
        return new HeaderBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.header, null, false));
    }

    public void setFragment(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setUser(NewsAuProfile user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variables are set through setFragment and setUser; no binding adapter sets them by id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavigationDrawerFragment fragment = this.fragment;
        if ((dirtyFlags & 0x5L) != 0) {
            headerLayout.setOnClickListener(fragment == null ? null : fragment::onHeaderClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String name = user == null ? null : user.getName();
            userName.setText(name != null ? name : userName.getResources().getString(R.string.drawer_header_login));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
