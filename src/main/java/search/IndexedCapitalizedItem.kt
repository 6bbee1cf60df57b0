/*
 * Renders one row of an indexed lazy list by reading the string at the given position,
 * capitalizing its first character, and showing it in a search row followed by a divider. The
 * click listener is held in the composer's remembered slot and is rebuilt only when the callback
 * or the index is reported changed. When the scope and the index are both unchanged and the
 * composer is skipping, the whole group is skipped.
 */
package search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.component.HorizontalDividerNCA

/**
 * Serves as the item lambda of a lazy list, so items must hold a String at every index that gets
 * composed.
 */
class IndexedCapitalizedItem(
    private val items: List<Any>,
    private val onItemClick: (String, Int) -> Unit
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
        // With changed = 128 and both checks reporting no change, dirty = 128 | 2 | 16 = 146, and
        // 146 and 147 is 146, so the row is skipped.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            // A non-String element throws ClassCastException here, and an index past the end of
            // the list throws IndexOutOfBoundsException.
            val indexedItem: String = this.items[index] as String
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            composer.startReplaceGroup(421919702)
            val capitalized = indexedItem.replaceFirstChar { it.uppercase() }
            // The click listener is remembered until the callback or the index changes
            composer.startReplaceGroup(152161476)
            val clickChanged = composer.changed(onItemClick)
            val invalid = ((itemDirty and 0x70 xor 0x30) > 32 && composer.changed(index) || itemDirty and 0x30 == 32) or clickChanged
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = RecentSearchClickAdapter(this.onItemClick, index)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val listener = remembered as (Any?) -> Unit
            composer.endReplaceGroup()
            RecentSearchRow(capitalized, listener, composer, 0, 0)
            HorizontalDividerNCA(null, composer, 0, 1)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
