/*
 * Returns FollowUnFollowViewModelName's class-name string, passed through Dagger's null check so a
 * null result throws.
 */
package app.lanlanix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FollowUnFollowViewModelNameProvider implements Factory<String> {
    public static String getClassName() {
        return (String)Preconditions.checkNotNullFromProvides(FollowUnFollowViewModelName.getClassName());
    }
}
