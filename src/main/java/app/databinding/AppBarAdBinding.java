/*
 * Holds the views of an app bar screen (an ad view, a content container, bottom navigation, a
 * button, an image and a toolbar) plus protected variable fields for a data-binding subclass. The
 * constructor passes the binding component, root and local field count to ViewDataBinding. It then
 * keeps each view reference in a final field, so the references are fixed once built.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AppBarAdBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final AdView adView;
    public final FrameLayout container;
    public final BottomNavigationView bottomNav;
    public final Button actionButton;
    public final ImageView imageView;
    public final Toolbar toolbar;

    protected AppBarAdBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , AdView adView
            , FrameLayout container
            , BottomNavigationView bottomNav
            , Button actionButton
            , ImageView imageView
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.adView = adView;
        this.container = container;
        this.bottomNav = bottomNav;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
    // variables
    protected String title;
    /**
     * These are protected so subclasses can read and set the layout variables.
     */
    protected boolean showAds;
    protected int position;
    protected boolean isLoading;
    protected View.OnClickListener clickListener;
}
