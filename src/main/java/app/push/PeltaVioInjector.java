package app.push;

import com.sylavel.handset.PeltaVioActivity;

/**
 * AppInjectionTarget implements this, so its component offers inject for PeltaVioActivity.
 */
public interface PeltaVioInjector {
    void inject(PeltaVioActivity peltaVioActivity);
}
