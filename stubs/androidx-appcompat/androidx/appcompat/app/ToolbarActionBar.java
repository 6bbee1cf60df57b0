// Part of the AndroidX AppCompat stand-in: the action bar of an activity, shown by its Toolbar. The
// home-as-up button shows the Toolbar's navigation icon and goes back as onSupportNavigateUp does.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

class ToolbarActionBar extends ActionBar {
    private final Toolbar toolbar;
    private final AppCompatActivity activity;
    private CharSequence title;
    private boolean showTitle = true;
    private Drawable upIndicator;

    ToolbarActionBar(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.title = activity.getTitle();
        toolbar.setTitle(title);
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
        if (showHomeAsUp) {
            toolbar.setNavigationIcon(upIndicator != null ? upIndicator
                    : activity.getDrawable(android.R.drawable.ic_menu_revert));
            toolbar.setNavigationOnClickListener(v -> activity.onSupportNavigateUp());
        } else {
            toolbar.setNavigationIcon((Drawable) null);
            toolbar.setNavigationOnClickListener(null);
        }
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
