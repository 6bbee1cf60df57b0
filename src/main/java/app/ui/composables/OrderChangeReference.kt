/*
 * Passes the drag's from and to positions to moveFollowedItem; a receiver of any other type makes
 * the cast throw.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import org.burnoutcrew.reorderable.ItemPosition

internal class OrderChangeReference(
    private val receiver: Any?
) : (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        (receiver as EditMyNewsViewModel).moveFollowedItem(from, to)
    }
}
