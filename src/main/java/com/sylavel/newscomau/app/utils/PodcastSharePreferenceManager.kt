/*
 * Stores podcast playback state in a private SharedPreferences file: the last played media and the
 * favourite list frame as Gson JSON strings, and a playing flag as a boolean. Reads turn a missing
 * or empty value into null, or false for the flag. Every write goes through apply(), so the
 * in-memory value changes at once while the disk write happens in the background.
 */
package com.sylavel.newscomau.app.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.sylavel.newscomau.app.frames.MEFavouriteListFrameParams
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

class PodcastSharePreferenceManager(context: Context) {

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    var lastPlayedMedia: MEMedia?
        get() {
        // The empty default makes a missing key, including one deleted by removeLastPlayedMedia,
        // yield null instead of a parse attempt.
        val json = sharedPreferences.getString(LAST_PLAYED_MEDIA, "")
        return if (json.isNullOrEmpty()) null else Gson()
            .fromJson(json, MEMedia::class.java)
    }
        set(mediaBeingPlayed) {
        val editor = sharedPreferences.edit()
        editor.putString(LAST_PLAYED_MEDIA, Gson().toJson(mediaBeingPlayed))
        editor.apply()
    }

    fun removeLastPlayedMedia() {
        val editor = sharedPreferences.edit()
        editor.remove(LAST_PLAYED_MEDIA).apply()
    }

    var isPlayingMedia: Boolean
        get() {
        return sharedPreferences.getBoolean(IS_AUDIO_SERVICE_RUNNING, false)
    }
        set(isPlaying) = setIsPlayingMedia(isPlaying)

    fun setIsPlayingMedia(isPlaying: Boolean) {
        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING, isPlaying).apply()
    }

    fun getFavouriteListFrame(): MEFavouriteListFrameParams? {
        val json = sharedPreferences.getString(FAVOURITE_LIST_FRAME, null)
        return if (json.isNullOrEmpty()) null else Gson()
            .fromJson(json, MEFavouriteListFrameParams::class.java)
    }

    fun setFavouriteListFrame(frame: MEFavouriteListFrameParams) {
        val editor = sharedPreferences.edit()
        editor.putString(FAVOURITE_LIST_FRAME, Gson().toJson(frame))
        editor.apply()
    }

    companion object {
        private const val PREFERENCES_FILE = "podcast_preferences_file"
        private const val LAST_PLAYED_MEDIA = "podcast_last_played_media"
        private const val IS_AUDIO_SERVICE_RUNNING = "is_audio_service_running"
        private const val FAVOURITE_LIST_FRAME = "favourite_list_frame"
    }
}
