/*
 * Single inject method for BaseApplication, inherited by the application-level ApplicationTarget
 * component.
 */
package app.push;

import com.sylavel.handset.BaseApplication;

public interface BaseApplicationInjector {
    void inject(BaseApplication baseApplication);
}
