/*
 * Calls savePreferences on the receiver, which must be an EditMyNewsViewModel or the cast throws.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel

internal class SavePreferenceHandler(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as EditMyNewsViewModel).savePreferences()
    }
}
