package app.push;

import com.sylavel.handset.MainActivity;

/**
 * Single inject method for MainActivity, inherited by AppInjectionTarget's activity component.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
