// Stand-in for appcompat's ActionBarDrawerToggle (an AAR that the build can't use): the toolbar's navigation button
// opens and closes the drawer while the indicator is enabled (d = setDrawerIndicatorEnabled). Only the members the
// project calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;
    private boolean mIndicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> {
                if (mIndicatorEnabled) {
                    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                    } else {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                }
            });
        }
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        mIndicatorEnabled = enabled;
    }

    /**
     * Shows the drawer indicator as the toolbar's navigation button (a plain square stands for the arrow drawable),
     * described "close" while the drawer is open and "open" while it is shut.
     */
    public void syncState() {
        if (mToolbar == null || !mIndicatorEnabled) {
            return;
        }
        if (mToolbar.getNavigationIcon() == null) {
            int size = Math.round(24 * mToolbar.getResources().getDisplayMetrics().density);
            ShapeDrawable indicator = new ShapeDrawable(new RectShape());
            indicator.getPaint().setColor(Color.DKGRAY);
            indicator.setIntrinsicWidth(size);
            indicator.setIntrinsicHeight(size);
            mToolbar.setNavigationIcon(indicator);
        }
        mToolbar.setNavigationContentDescription(mDrawerLayout.isDrawerOpen(Gravity.START)
                ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
