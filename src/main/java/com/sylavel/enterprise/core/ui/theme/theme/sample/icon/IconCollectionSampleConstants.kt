/*
 * Private icon key strings, one composed from a shared error prefix.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

private object IconCollectionSampleConstants {
    private const val ERROR_BASE = "icon.error"
    /**
     * Resolves to "icon.error.connectivity".
     */
    const val ERROR_CONNECTIVITY = "$ERROR_BASE.connectivity"
    const val MEDIA_SOUND_BOOST = "icon.media.unmute.boost"
}
