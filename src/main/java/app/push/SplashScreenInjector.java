package app.push;

import com.sylavel.handset.SplashScreenActivity;

/**
 * Single inject method for SplashScreenActivity, inherited by AppInjectionTarget's component.
 */
public interface SplashScreenInjector {
    void inject(SplashScreenActivity splashScreenActivity);
}
