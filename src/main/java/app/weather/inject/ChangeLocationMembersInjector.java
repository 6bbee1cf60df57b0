/*
 * Declares injection of dependencies into a given ChangeLocationActivity.
 */
package app.weather.inject;

import com.sylavel.handset.weather.ChangeLocationActivity;

public interface ChangeLocationMembersInjector {
    void inject(ChangeLocationActivity target);
}
