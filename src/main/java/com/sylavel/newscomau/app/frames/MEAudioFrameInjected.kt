/*
 * Holder whose media browser helper and preference manager are filled by the audio subcomponent's
 * inject overload, so read them only after injection.
 */
package com.sylavel.newscomau.app.frames

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.audio.api.MediaBrowserHelper

import javax.inject.Inject

class MEAudioFrameInjected {

    @Inject
    lateinit var mediaBrowserHelper: MediaBrowserHelper
    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager
}
