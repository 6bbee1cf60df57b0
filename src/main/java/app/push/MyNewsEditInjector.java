package app.push;

import com.sylavel.handset.MyNewsEditActivity;

/**
 * Single inject method for MyNewsEditActivity, inherited by AppInjectionTarget's component.
 */
public interface MyNewsEditInjector {
    void inject(MyNewsEditActivity myNewsEditActivity);
}
