/*
 * Renders one recently viewed recipe row of an indexed lazy list by casting the element at the
 * position to RecentlyViewedRecipeItem and capitalizing the first character of its recipe name. It
 * then shows a row, a divider and a spacer. The click listener is built from the callback, the
 * item and the index, and the composer remembers it. It is rebuilt when any of those is reported
 * changed or when nothing is stored yet. A skipping composer skips the group when the scope and
 * the index are both unchanged.
 */
package search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.recipes.search.RecentlyViewedRecipeItem
import ui.component.HorizontalDividerNCA

/**
 * items supplies the element for each position, while rows only decides which position gets the
 * bottom padding, so the two lists are read separately.
 */
class LabeledItem(
    private val items: List<Any>,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val rows: List<RecentlyViewedRecipeItem>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Record whether the scope and the index changed since the last composition
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            val indexedItem = this.items[index] as RecentlyViewedRecipeItem
            composer.startReplaceGroup(422510934)
            val recipeName = indexedItem.recipeName.replaceFirstChar { it.uppercase() }
            // The click listener is remembered until the callback, the item or the index changes
            composer.startReplaceGroup(152181070)
            // itemDirty keeps only bits inside 0x7e, so itemDirty and 0x380 is 0, and 0 xor 0x180
            // = 384 > 256, which means the item is always compared through composer.changed.
            val clickChanged = composer.changed(onItemClick) or
                ((itemDirty and 0x380 xor 0x180) > 256 && composer.changed(indexedItem) || itemDirty and 0x180 == 256)
            val invalid = ((itemDirty and 0x70 xor 0x30) > 32 && composer.changed(index) || itemDirty and 0x30 == 32) or clickChanged
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = RecentViewedClickAdapter(this.onItemClick, indexedItem, index)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val listener = remembered as (Any?) -> Unit
            composer.endReplaceGroup()
            RecentViewedItemSearchRow(recipeName, listener, composer, 0, 0)
            HorizontalDividerNCA(null, composer, 0, 1)
            // Only the position equal to rows.size - 1 gets 16 dp of bottom padding, so with three
            // rows index 2 gets 16 dp and the others get 0 dp.
            Spacer(
                modifier = Modifier.padding(
                    bottom = if (index == rows.size - 1) 16.0.dp else 0.0.dp
                ),
                composer,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
