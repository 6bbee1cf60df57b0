// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment; not served as a jar).
// The FragmentManager moves each fragment through attach/create, view creation (the view is put in its
// container), start, resume and back down; the fragment and its view each have a real LifecycleRegistry,
// and the fragment has its own ViewModelStore and child FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * moveToState steps one state at a time, calling the lifecycle callbacks, moving both lifecycle
 * registries and then the child manager on the way up, and going in the reverse order on the way
 * down. Unlike AndroidX, saved instance state, retained instances and the state-saved flag have no
 * effect here.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        ActivityResultCaller {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    ViewGroup containerView;
    String tag;
    boolean added;
    boolean removing;
    boolean hidden;
    boolean detached;
    boolean fromLayout;
    boolean hasMenu;
    boolean menuVisible = true;
    private Bundle arguments;
    /**
     * Never assigned in this class, so each callback here that takes a savedInstanceState receives
     * null, unlike AndroidX, which hands on the restored bundle.
     */
    private Bundle savedState;
    private int contentLayoutId;
    private LayoutInflater layoutInflater;
    private View view;
    private ViewGroup viewContainer;
    private LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private FragmentViewLifecycleOwner viewLifecycleOwner;
    private final MutableLiveData<LifecycleOwner> viewLifecycleOwnerLiveData = new MutableLiveData<>();
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;

    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment f = (Fragment) Class.forName(fname, true, context.getClassLoader()).getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fname, e);
        }
    }

    // ---- state, driven by FragmentManager ----

    void moveToState(int newState) {
        while (state < newState) {
            switch (state) {
                case INITIALIZING: performAttachAndCreate(); break;
                case CREATED: performCreateView(); break;
                case VIEW_CREATED: performStart(); break;
                case STARTED: performResume(); break;
                default: return;
            }
        }
        while (state > newState) {
            switch (state) {
                case RESUMED: performPause(); break;
                case STARTED: performStop(); break;
                case VIEW_CREATED: performDestroyView(); break;
                case CREATED: performDestroyAndDetach(); break;
                default: return;
            }
        }
    }

    private FragmentManager childManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
        }
        return childFragmentManager;
    }

    private void performAttachAndCreate() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
        }
        state = CREATED;
        onAttach(fragmentManager.hostContext());
        fragmentManager.dispatchAttach(this);
        onCreate(savedState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        childManager().moveToState(CREATED);
    }

    private void performCreateView() {
        state = VIEW_CREATED;
        ViewGroup container = containerView;
        if (container == null && containerId != 0) {
            container = fragmentManager.findContainer(containerId);
            if (container == null && !fromLayout) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                        + " for fragment " + this);
            }
        }
        viewContainer = container;
        viewLifecycleOwner = new FragmentViewLifecycleOwner();
        view = onCreateView(getLayoutInflater(), container, savedState);
        if (view != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            viewLifecycleOwnerLiveData.setValue(viewLifecycleOwner);
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            if (hidden) {
                view.setVisibility(View.GONE);
            }
            onViewCreated(view, savedState);
        } else {
            viewLifecycleOwner = null;
        }
        onActivityCreated(savedState);
        onViewStateRestored(savedState);
        childManager().moveToState(VIEW_CREATED);
    }

    private void performStart() {
        state = STARTED;
        onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childManager().moveToState(STARTED);
    }

    private void performResume() {
        state = RESUMED;
        onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childManager().moveToState(RESUMED);
    }

    private void performPause() {
        childManager().moveToState(STARTED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    private void performStop() {
        childManager().moveToState(VIEW_CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
        onStop();
    }

    private void performDestroyView() {
        childManager().moveToState(CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = CREATED;
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        viewContainer = null;
        viewLifecycleOwner = null;
        viewLifecycleOwnerLiveData.setValue(null);
        layoutInflater = null;
    }

    private void performDestroyAndDetach() {
        childManager().destroy();
        childFragmentManager = null;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = INITIALIZING;
        onDestroy();
        if (removing && viewModelStore != null) {
            viewModelStore.clear();
            viewModelStore = null;
        }
        onDetach();
    }

    // ---- callbacks ----

    /** Called with the layout tag's attributes when the fragment is created from a layout. */
    public void onInflate(Context context, android.util.AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
        Activity activity = getActivity();
        if (activity != null) {
            onAttach(activity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onAttachFragment(Fragment childFragment) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Context host = fragmentManager.hostContext();
        LayoutInflater inflater = LayoutInflater.from(host).cloneInContext(host);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new FragmentLayoutInflaterFactory(getChildFragmentManager()));
        }
        return inflater;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (this.hasMenu != hasMenu) {
            this.hasMenu = hasMenu;
            invalidateHostMenu(!hidden);
        }
    }

    public void setMenuVisibility(boolean menuVisible) {
        if (this.menuVisible != menuVisible) {
            this.menuVisible = menuVisible;
            invalidateHostMenu(hasMenu && !hidden);
        }
    }

    // As the library's host does: the activity builds its options menu anew when a shown fragment's menu changes.
    void invalidateHostMenu(boolean menuChanged) {
        if (menuChanged && isAdded() && getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    // The panel calls of the host activity, handed to this fragment's menu and then to its child fragments.
    boolean performCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (hidden) {
            return false;
        }
        if (hasMenu && menuVisible) {
            onCreateOptionsMenu(menu, inflater);
        }
        return (hasMenu && menuVisible) | (childFragmentManager != null && childFragmentManager.dispatchCreateOptionsMenu(menu, inflater));
    }

    boolean performPrepareOptionsMenu(Menu menu) {
        if (hidden) {
            return false;
        }
        if (hasMenu && menuVisible) {
            onPrepareOptionsMenu(menu);
        }
        return (hasMenu && menuVisible) | (childFragmentManager != null && childFragmentManager.dispatchPrepareOptionsMenu(menu));
    }

    boolean performOptionsItemSelected(MenuItem item) {
        return !hidden && (hasMenu && menuVisible && onOptionsItemSelected(item)
                || childFragmentManager != null && childFragmentManager.dispatchOptionsItemSelected(item));
    }

    @Deprecated
    public void setRetainInstance(boolean retain) {
        // Only stored; unlike AndroidX, a retained fragment is not kept across configuration
        // changes here.
        retainInstance = retain;
    }

    private boolean retainInstance;

    @Deprecated
    public final boolean getRetainInstance() {
        return retainInstance;
    }

    private boolean userVisibleHint = true;

    @Deprecated
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only stored; AndroidX can also hold back the start of a fragment hinted not visible to
        // the user.
        userVisibleHint = isVisibleToUser;
    }

    @Deprecated
    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    // ---- accessors ----

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(savedState);
        }
        return layoutInflater;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public Context getContext() {
        return fragmentManager == null ? null : fragmentManager.hostContext();
    }

    public final Context requireContext() {
        Context c = getContext();
        if (c == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return c;
    }

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.hostActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity a = getActivity();
        if (a == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return a;
    }

    public final Object getHost() {
        return getActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final FragmentManager getChildFragmentManager() {
        if (fragmentManager == null && childFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childManager();
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    @Deprecated
    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final Fragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public final Fragment requireParentFragment() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to " + getContext());
        }
        return parent;
    }

    public final int getId() {
        return containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isAdded() {
        return fragmentManager != null && added;
    }

    public final boolean isDetached() {
        return detached;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final boolean isVisible() {
        // AndroidX also requires the view to be attached to a window (a window token); this stub
        // checks visibility alone.
        return isAdded() && !isHidden() && view != null && view.getVisibility() == View.VISIBLE;
    }

    public final boolean isStateSaved() {
        // Always false in this stub; AndroidX returns true once the manager has saved its state.
        return false;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        return viewLifecycleOwnerLiveData;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // AndroidX gives a SavedStateViewModelFactory built from the application, this
            // fragment and its arguments; this stub gives a plain AndroidViewModelFactory, so
            // ViewModels that take a SavedStateHandle can't come from it.
            defaultFactory = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application and the arguments are set here; AndroidX also puts this fragment in
        // as the ViewModelStore owner and saved-state registry owner, which building a
        // SavedStateHandle needs.
        MutableCreationExtras extras = new MutableCreationExtras();
        FragmentActivity activity = getActivity();
        if (activity != null && activity.getApplication() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, activity.getApplication());
        }
        if (getArguments() != null) {
            java.util.Map<String, Object> args = new java.util.HashMap<>();
            for (String key : getArguments().keySet()) {
                args.put(key, getArguments().get(key));
            }
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, new androidx.savedstate.SavedState(args));
        }
        return extras;
    }

    /** Registered now, launched through the host activity's registry once the fragment is attached. */
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                // Unlike AndroidX, nothing is registered when this method is called: each launch
                // registers the contract and callback with the host activity's registry anew, and
                // unregister does nothing.
                requireActivity().getActivityResultRegistry().register(contract, callback).launch(input, options);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (containerId != 0 ? " id=0x" + Integer.toHexString(containerId) : "")
                + (tag != null ? " tag=" + tag : "") + "}";
    }

    private final class FragmentViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
