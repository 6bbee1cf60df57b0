/*
 * Requires an implementer to hold a settable MEAudioSubComponent.
 */
package com.sylavel.newscomau.app

import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent

interface AudioServicesApp {
    var meAudioSubComponent: MEAudioSubComponent
}
