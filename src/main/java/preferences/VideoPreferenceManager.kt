package preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The video players' stored preferences (missing from the tree; written from its callers: the inline
 * and list players, the settings sheet's view model): sound muted, captions on, autoplay. Mute and
 * caption changes are seen at once through their flows; saveMuted keeps the mute state for the next start.
 */
class VideoPreferenceManager(context: Context) {

    private val preferences = context.getSharedPreferences("video_preferences", Context.MODE_PRIVATE)
    private val muted = MutableStateFlow(preferences.getBoolean(KEY_MUTED, true))
    private val captions = MutableStateFlow(preferences.getBoolean(KEY_CAPTIONS, false))

    fun isMuted(): Boolean = muted.value

    fun setMuted(value: Boolean) {
        muted.value = value
    }

    fun saveMuted(value: Boolean) {
        preferences.edit().putBoolean(KEY_MUTED, value).apply()
    }

    fun muteState(): Flow<Boolean> = muted

    /** The mute state kept for the next start. */
    fun getSavedVideoState(): Boolean = preferences.getBoolean(KEY_MUTED, true)

    /** Makes the given saved mute state the current one and keeps it. */
    fun setSavedVideoState(value: Boolean) {
        setMuted(value)
        saveMuted(value)
    }

    fun isAutoPlayEnabled(): Boolean = preferences.getBoolean(KEY_AUTOPLAY, true)

    fun isSubtitlesEnabled(): Boolean = captions.value

    fun setCaptionsEnabled(value: Boolean) {
        captions.value = value
        preferences.edit().putBoolean(KEY_CAPTIONS, value).apply()
    }

    fun getPlayerSettingsFlow(): Flow<Boolean> = captions

    private companion object {
        const val KEY_MUTED = "muted"
        const val KEY_CAPTIONS = "captions"
        const val KEY_AUTOPLAY = "autoplay"
    }
}
