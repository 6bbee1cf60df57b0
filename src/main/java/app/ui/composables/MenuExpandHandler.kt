/*
 * Forwards the expand flag and menu item to the view model's updateSelectionState; a receiver that
 * is not an EditMyNewsViewModel makes the cast throw.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import app.model.CheckableMenuData

internal class MenuExpandHandler(
    private val receiver: Any?
) : (Boolean, CheckableMenuData) -> Unit {
    override fun invoke(expanded: Boolean, menuData: CheckableMenuData) {
        (receiver as EditMyNewsViewModel).updateSelectionState(expanded, menuData)
    }
}
