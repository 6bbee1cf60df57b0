package app.push;

import com.sylavel.handset.MyLocalEditActivity;

/**
 * Single inject method for MyLocalEditActivity, inherited by AppInjectionTarget's component.
 */
public interface MyLocalEditInjector {
    void inject(MyLocalEditActivity myLocalEditActivity);
}
