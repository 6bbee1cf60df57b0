/*
 * Holds Dagger providers for the default audio helpers and hands out instances through open
 * methods that a subclass can override to supply other implementations. Dagger builds it through
 * the protected injected constructor and then sets the five NewsKit-qualified providers through
 * their setters. AudioDynamicProviderModule forwards each of its scoped bindings to the matching
 * provides method here. All the setters must have run before any provides method is called, or the
 * non-null assertion throws.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

import javax.inject.Inject
import javax.inject.Provider

open class AudioDynamicProvider @Inject protected constructor() {

    /**
     * Each field stays null until Dagger's member injection sets it, which is why every getter
     * asserts non-null.
     */
    @set:Inject
    @setparam:NewsKit
    var defaultMediaSessionManagerFactoryProvider: Provider<MediaSessionManagerFactory> ?= null

    @set:Inject
    @setparam:NewsKit
    var defaultPlayerManageProvider: Provider<PlayerManager> ?= null

    @set:Inject
    @setparam:NewsKit
    var defaultMedianNotificationHelperProvider: Provider<MediaNotificationHelper> ?= null

    @set:Inject
    @setparam:NewsKit
    var defaultMediaBrowserHelper: Provider<MediaBrowserHelper> ?= null

    @set:Inject
    @setparam:NewsKit
    var defaultAudioIntentHelperProvider: Provider<AudioIntentHelper> ?= null

    open fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory {
        // A new instance comes from the provider on each call; the AudioScope binding that calls
        // this method keeps one per subcomponent.
        return defaultMediaSessionManagerFactoryProvider!!.get()
    }

    open fun providesPlayerManager(): PlayerManager {
        return defaultPlayerManageProvider!!.get()
    }

    open fun providesMediaNotificationHelper(): MediaNotificationHelper {
        return defaultMedianNotificationHelperProvider!!.get()
    }

    open fun providesMediaBrowserHelper(): MediaBrowserHelper {
        return defaultMediaBrowserHelper!!.get()
    }

    open fun providesAudioIntentHelper(): AudioIntentHelper {
        return defaultAudioIntentHelperProvider!!.get()
    }
}
