package app.push;

import com.sylavel.handset.LoginActivity;

/**
 * Single inject method for LoginActivity, inherited by AppInjectionTarget's component.
 */
public interface LoginInjector {
    void inject(LoginActivity loginActivity);
}
