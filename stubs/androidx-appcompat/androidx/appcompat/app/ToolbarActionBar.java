// Part of the AndroidX AppCompat stand-in: the action bar of an activity, shown by its Toolbar. The
// home-as-up button shows the Toolbar's navigation icon, whose tap (set once, as the library's bar sets it, so a
// listener set on the Toolbar later stays) goes back as onSupportNavigateUp does. The
// activity's options menu (onCreateOptionsMenu, onPrepareOptionsMenu) fills the Toolbar's menu, built
// anew after each invalidateOptionsMenu, and a tapped item goes to the activity's onMenuItemSelected.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

class ToolbarActionBar extends ActionBar {
    private final Toolbar toolbar;
    private final AppCompatActivity activity;
    private CharSequence title;
    private boolean showTitle = true;
    private Drawable upIndicator;
    private final Runnable menuPopulator = this::populateOptionsMenu;

    ToolbarActionBar(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.title = activity.getTitle();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> activity.onSupportNavigateUp());
        toolbar.setOnMenuItemClickListener(item -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        invalidateOptionsMenu();
    }

    private void populateOptionsMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (!activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
    }

    void invalidateOptionsMenu() {
        toolbar.removeCallbacks(menuPopulator);
        toolbar.post(menuPopulator);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        toolbar.setTitle(showTitle ? title : null);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(activity.getText(resId));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        toolbar.setNavigationIcon(!showHomeAsUp ? null : upIndicator != null ? upIndicator
                : activity.getDrawable(android.R.drawable.ic_menu_revert));
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        this.showTitle = showTitle;
        toolbar.setTitle(showTitle ? title : null);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        toolbar.setBackground(background);
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        this.upIndicator = indicator;
        if (toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationIcon(indicator);
        }
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        setHomeAsUpIndicator(activity.getDrawable(resId));
    }

    @Override
    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }
}
