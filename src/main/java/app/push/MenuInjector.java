package app.push;

import com.sylavel.handset.MenuActivity;

/**
 * Single inject method for MenuActivity, inherited by AppInjectionTarget's activity component.
 */
public interface MenuInjector {
    void inject(MenuActivity menuActivity);
}
