package app.preference

import com.news.c3po.UserPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's one holder of the user's preference as the screens read it (MyNewsViewModel,
 * BaseSectionViewModel, LocationsInfoViewModel, IndexViewModel, FollowUnFollowViewModel): not
 * ready until the preference repository publishes the stored or the fetched preference.
 */
object PreferenceSourceHolder {
    private val preferenceSource = MutableStateFlow<PreferenceSource>(PreferenceNotReady)

    @JvmStatic
    fun getPreferenceSourceFlow(): StateFlow<PreferenceSource> = preferenceSource

    @JvmStatic
    fun publish(preference: UserPreference) {
        preferenceSource.value = UserPreferenceSource(preference)
    }
}
