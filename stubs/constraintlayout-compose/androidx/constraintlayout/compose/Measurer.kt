// Stands for androidx.constraintlayout.compose.Measurer: it measures and places
// a ConstraintLayout's children from their links. Each child goes once all the references its links name
// are placed: a start/end link puts the edge at the anchor plus (start) or minus (end) its margin; a child
// linked on both sides is centred between them, or fills the gap when its width is fillToConstraints (a
// percent width takes that share of the layout's bounded width; a fillToConstraints height fills the gap between
// its top and bottom links); a
// top link puts its top below the anchor, a bottom link its bottom above it (both: centred between).
// Children without constraints sit at the top start. The layout
// takes the incoming bounded width when a child follows the parent's end, else its children's extent.
package androidx.constraintlayout.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

class Measurer {
    private class Placed(val placeable: Placeable, val x: Int, val y: Int)

    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val links = measurables.associateWith { (it.parentData as? ConstrainAs)?.constraints() }
        val followsParentEnd = links.values.any { it?.endLink?.anchor?.id == ConstrainScope.PARENT_ID }
        val parentWidth = if (constraints.hasBoundedWidth && followsParentEnd) constraints.maxWidth else constraints.minWidth
        val placed = LinkedHashMap<Any, Placed>()
        val others = ArrayList<Placed>()

        fun px(margin: Float): Int = with(scope) { margin.dp.roundToPx() }
        fun x(anchor: ConstraintLayoutBaseScope.VerticalAnchor): Int? =
            if (anchor.id is Guideline) (parentWidth * (anchor.id as Guideline).fraction).toInt()
            else if (anchor.id == ConstrainScope.PARENT_ID) {
                if (anchor.side == ConstraintLayoutBaseScope.START) 0 else parentWidth
            } else placed[anchor.id]?.let {
                if (anchor.side == ConstraintLayoutBaseScope.START) it.x else it.x + it.placeable.width
            }
        fun y(anchor: ConstraintLayoutBaseScope.HorizontalAnchor): Int? =
            if (anchor.id is Guideline) (if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight).let { (it * (anchor.id as Guideline).fraction).toInt() }
            else if (anchor.side == ConstraintLayoutBaseScope.BOTTOM) {
                if (anchor.id == ConstrainScope.PARENT_ID) constraints.minHeight.takeIf { it > 0 }
                else placed[anchor.id]?.let { it.y + it.placeable.height }
            } else if (anchor.id == ConstrainScope.PARENT_ID) 0 else placed[anchor.id]?.y

        fun place(measurable: Measurable, c: ConstrainScope, force: Boolean): Boolean {
            val start = c.startLink?.let { link -> x(link.anchor)?.plus(px(link.margin)) }
            val end = c.endLink?.let { link -> x(link.anchor)?.minus(px(link.margin)) }
            val top = c.topLink?.let { link -> y(link.anchor)?.plus(px(link.margin)) }
            val bottom = c.bottomLink?.let { link -> y(link.anchor)?.minus(px(link.margin)) }
            val ready = (c.startLink == null || start != null) && (c.endLink == null || end != null) && (c.topLink == null || top != null) &&
                (c.bottomLink == null || bottom != null || c.bottomLink!!.anchor.id == ConstrainScope.PARENT_ID)
            if (!ready && !force) return false
            val maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight - (top ?: 0) else Constraints.Infinity
            val childConstraints = when {
                !c.width.percent.isNaN() && constraints.hasBoundedWidth ->
                    Constraints.fixedWidth((constraints.maxWidth * c.width.percent).toInt()).copy(maxHeight = maxOf(0, maxHeight))
                start != null && end != null && c.width.fillToConstraints ->
                    Constraints.fixedWidth(maxOf(0, end - start)).copy(maxHeight = maxOf(0, maxHeight))
                start != null && end != null -> Constraints(maxWidth = maxOf(0, end - start), maxHeight = maxOf(0, maxHeight))
                else -> Constraints(maxWidth = constraints.maxWidth, maxHeight = maxOf(0, maxHeight))
            }
            val placeable = measurable.measure(
                if (top != null && bottom != null && c.height.fillToConstraints) childConstraints.copy(minHeight = maxOf(0, bottom - top), maxHeight = maxOf(0, bottom - top))
                else childConstraints)
            val left = when {
                start != null && end != null -> start + (end - start - placeable.width) / 2
                start != null -> start
                end != null -> end - placeable.width
                else -> 0
            }
            val y = when {
                top != null && bottom != null -> top + (bottom - top - placeable.height) / 2
                bottom != null -> bottom - placeable.height
                else -> top ?: 0
            }
            placed[c.id] = Placed(placeable, left, y)
            return true
        }

        val pending = links.filterValues { it != null }.toMutableMap()
        while (pending.isNotEmpty()) {
            val done = pending.filter { (measurable, c) -> place(measurable, c!!, false) }.keys
            if (done.isEmpty()) {
                // Links that never resolve (a cycle, or a reference with no child): the first one goes
                // where its resolved links put it.
                val first = pending.entries.first()
                place(first.key, first.value!!, true)
                pending.remove(first.key)
            }
            pending.keys.removeAll(done)
        }
        links.filterValues { it == null }.keys.forEach { others.add(Placed(it.measure(constraints.copy(minWidth = 0, minHeight = 0)), 0, 0)) }

        val all = placed.values + others
        val width = constraints.constrainWidth(maxOf(parentWidth, all.maxOfOrNull { it.x + it.placeable.width } ?: 0))
        val height = constraints.constrainHeight(all.maxOfOrNull { it.y + it.placeable.height } ?: 0)
        return scope.layout(width, height) {
            all.forEach { it.placeable.placeRelative(it.x, it.y) }
        }
    }
}
