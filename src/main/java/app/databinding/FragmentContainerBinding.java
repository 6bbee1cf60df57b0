package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Public API for accessing views defined in {@code R.layout.activity_fragment_container}.
 */
public final class FragmentContainerBinding {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final FragmentContainerView container;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentContainerBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull AppBarLayout appBar, @NonNull FragmentContainerView container,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Retrieves the top-level view in the layout.
     *
     * @return The top-level view in the layout.
     */
    @NonNull
    public LinearLayoutCompat getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.appbar_section;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = com.sollario.pdftools.R.id.container;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.sollario.readerui.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new FragmentContainerBinding((LinearLayoutCompat) rootView, appBar, container, toolbar);
        }
        // id names the first required view that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     *
     * @return The built binding class for the inflated layout.
     */
    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, attachToParent must stay false, since attaching would call addView on
        // null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adding it to your specified parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent (Optional) The parent to which this layout's view hierarchy will be added as a
     *     child.
     * @param attachToParent If false then you must manually add the view to the
     *     hierarchy.
     *
     * @return The built binding class for the inflated layout.
     */
    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching is done by hand so bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
