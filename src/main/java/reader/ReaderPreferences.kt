package reader

import android.content.Context

/**
 * What the app keeps about the reader's account on the digital edition (Sollario) platform, in the
 * reader SDK's own preferences: the Sollario id, sent with a gift-link check. Empty until the
 * edition reader has stored one.
 */
class ReaderPreferences(private val context: Context) {

    fun getSollarioId(): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_SOLLARIO_ID, null) ?: ""

    private companion object {
        const val PREFERENCES = "reader_preferences"
        const val KEY_SOLLARIO_ID = "sollario_id"
    }
}
