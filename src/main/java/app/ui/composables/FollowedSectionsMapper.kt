/*
 * Each call maps the dialog state's current followed sections, in order, to new title-and-slug
 * ordering items.
 */
package app.ui.composables

import com.sylavel.handset.ui.states.OrderDialogState
import app.model.OrderingListItem

internal class FollowedSectionsMapper(
    private val state: OrderDialogState
) : () -> List<OrderingListItem> {
    override fun invoke(): List<OrderingListItem> =
        state.followedList.map { section -> OrderingListItem(section.title, section.slug) }
}
