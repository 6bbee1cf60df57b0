/*
 * Static setter for dependency injection that assigns the given NewsStoryLogger to a
 * HomeFragment's firebaseCustomLogger field.
 */
package app.peltavio;

import com.sylavel.handset.fragment.HomeFragment;
import com.sylavel.handset.utils.NewsStoryLogger;

import dagger.MembersInjector;

public abstract class HomeFragmentFieldInjector implements MembersInjector {

    public static void injectSettingsHelper(HomeFragment instance, NewsStoryLogger firebaseCustomLogger) {
        instance.firebaseCustomLogger = firebaseCustomLogger;
    }

}
