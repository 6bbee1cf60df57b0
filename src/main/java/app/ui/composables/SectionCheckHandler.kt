/*
 * Forwards the checked flag and menu item to onSectionToggled; the receiver must be an
 * EditMyNewsViewModel for the cast to succeed.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import app.model.CheckableMenuData

internal class SectionCheckHandler(
    private val receiver: Any?
) : (Boolean, CheckableMenuData) -> Unit {
    override fun invoke(checked: Boolean, menuData: CheckableMenuData) {
        (receiver as EditMyNewsViewModel).onSectionToggled(checked, menuData)
    }
}
