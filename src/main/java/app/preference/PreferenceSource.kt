package app.preference

import com.news.c3po.UserPreference

/**
 * Where the user's saved preference (suburb, followed facets) stands for the screens that read it.
 */
sealed interface PreferenceSource

/**
 * The preference has not been loaded yet.
 */
object PreferenceNotReady : PreferenceSource

/**
 * The user's loaded preference.
 */
class UserPreferenceSource(val preference: UserPreference) : PreferenceSource
