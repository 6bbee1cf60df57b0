/*
 * Dagger member-injection helpers for HomeSectionFragment that write straight into its fields.
 * setConfig stores the NewsStoryLogger in firebaseCustomLogger, and setOptions stores the
 * MenuRepository in menuCache.
 */
package app.peltavio;

import com.sylavel.handset.utils.MenuRepository;
import com.sylavel.handset.utils.NewsStoryLogger;

import dagger.MembersInjector;

public abstract class SettingsBinder implements MembersInjector {
    public static void setConfig(HomeSectionFragment homeSectionFragment, NewsStoryLogger newsStoryLogger) {

        homeSectionFragment.firebaseCustomLogger = newsStoryLogger;
    }

    public static void setOptions(HomeSectionFragment homeSectionFragment, MenuRepository menuRepository) {

        homeSectionFragment.menuCache = menuRepository;
    }
}
