package app.index.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sylavel.handset.ui.states.IndexView
import s0.Composer

/**
 * The index page's grouped blocks (TabletIndexScreenKt.ToUiBlock): a compartment's elements one
 * under the other at the block's grid size, and a coloured block's elements on its rounded
 * background at the shared thumbnail scale.
 */
@Composable
fun Compartment(block: IndexView.UiBlock.CompartmentBlock, gridSize: Float = 0.95f, listeners: LocalListeners) {
    Column(Modifier.fillMaxWidth()) {
        block.elements.forEach { TabletIndexScreenKt.ToUiBlock(it, gridSize, listeners, Composer.of(currentComposer), 0, 0) }
    }
}

@Composable
fun ColoredNews(
    block: IndexView.UiBlock.ColoredNewsBlock,
    gridSize: Float = 0.95f,
    thumbnailScale: Float,
    listeners: LocalListeners,
) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier.fillMaxWidth(gridSize).clip(RoundedCornerShape(8.dp)).background(block.backgroundColor).padding(32.dp)
        ) {
            block.elements.forEach {
                TabletIndexScreenKt.ToUiBlock(it, thumbnailScale, listeners, Composer.of(currentComposer), 0, 0)
            }
        }
    }
}
