/*
 * Audio event that carries an optional URI of the item being loaded.
 */
package com.sylavel.newskit.audio.event

import android.net.Uri

open class AudioLoadingEvent(
    val uri: Uri?
) : AudioEvent()
