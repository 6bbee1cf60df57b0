// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat; not served). An activity's action
// bar is the Toolbar it set with setSupportActionBar (see ToolbarActionBar).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public abstract class ActionBar {
    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setHomeAsUpIndicator(Drawable indicator);

    public abstract void setHomeAsUpIndicator(int resId);

    public abstract void setElevation(float elevation);

    public abstract void setBackgroundDrawable(Drawable background);

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    /** The home button's own enabling; a Toolbar's navigation button is always enabled, so nothing to do. */
    public void setHomeButtonEnabled(boolean enabled) {
    }
}
