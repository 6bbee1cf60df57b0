/*
 * Dagger member-injection helper that writes the logger field of a SectionIndexFragment directly.
 */
package app.peltavio;

import com.sylavel.handset.utils.NewsStoryLogger;

import dagger.MembersInjector;

public abstract class IndexFragmentInjector
        implements MembersInjector {
    public static void injectLogger(SectionIndexFragment instance, NewsStoryLogger logger) {
        instance.firebaseCustomLogger = logger;
    }
}
