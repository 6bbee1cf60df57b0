// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment; not served as a jar).
// Its FragmentManager follows this activity's lifecycle: fragments are created in onCreate, get their
// views once the content view is set (after onCreate), then start/resume/pause/stop/destroy with it.
// The activity inflater's factory creates FragmentContainerViews and the fragment named by android:name.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);
    private final FragmentLayoutInflaterFactory inflaterFactory = new FragmentLayoutInflaterFactory(fragmentManager);

    public FragmentActivity() {
        super();
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            switch (event) {
                case ON_CREATE: fragmentManager.moveToState(Fragment.VIEW_CREATED); break;
                case ON_START: fragmentManager.moveToState(Fragment.STARTED); break;
                case ON_RESUME: fragmentManager.moveToState(Fragment.RESUMED); break;
                case ON_PAUSE: fragmentManager.moveToState(Fragment.STARTED); break;
                case ON_STOP: fragmentManager.moveToState(Fragment.VIEW_CREATED); break;
                case ON_DESTROY: fragmentManager.destroy(); break;
                default: break;
            }
        });
        OnBackPressedCallback popCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                fragmentManager.popBackStackImmediate();
            }
        };
        fragmentManager.addOnBackStackChangedListener(
                () -> popCallback.setEnabled(fragmentManager.getBackStackEntryCount() > 0));
        getOnBackPressedDispatcher().addCallback(popCallback);
    }

    public FragmentActivity(int contentLayoutId) {
        this();
        this.contentLayoutId = contentLayoutId;
    }

    private int contentLayoutId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.moveToState(Fragment.CREATED);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = inflaterFactory.onCreateView(parent, name, context, attrs);
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    // The options panel goes to the activity first, then to each added, shown fragment with a menu.
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        return featureId == Window.FEATURE_OPTIONS_PANEL
                ? show | fragmentManager.dispatchCreateOptionsMenu(menu, getMenuInflater()) : show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        return featureId == Window.FEATURE_OPTIONS_PANEL ? show | fragmentManager.dispatchPrepareOptionsMenu(menu) : show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item)
                || featureId == Window.FEATURE_OPTIONS_PANEL && fragmentManager.dispatchOptionsItemSelected(item);
    }

    public void onAttachFragment(Fragment fragment) {
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
