// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat; not served as a jar).
// A FragmentActivity; setContentView/findViewById are the platform Activity's own.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ActionBar supportActionBar;

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    /**
     * This stub has no check for a window-decor action bar, unlike AppCompat, which throws
     * IllegalStateException when one exists.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = toolbar == null ? null : new ToolbarActionBar(toolbar, this);
    }

    @Override
    public void invalidateOptionsMenu() {
        if (supportActionBar instanceof ToolbarActionBar) {
            ((ToolbarActionBar) supportActionBar).invalidateOptionsMenu();
        } else {
            super.invalidateOptionsMenu();
        }
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
