// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope: the scope of a ConstraintLayout's content.
// createRefs, constrainAs (Modifier.constrainAs: the block is kept as the child's parent data and run by the
// Measurer), helpersHashCode, reset, and the guidelines.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    var helpersHashCode = 0
        private set

    /** The references of one composition, made on first use: component i is the i-th child's id. */
    inner class ConstrainedLayoutReferences {
        private val refs = ArrayList<ConstrainedLayoutReference>()

        private fun ref(index: Int): ConstrainedLayoutReference {
            while (refs.size <= index) refs.add(ConstrainedLayoutReference(refs.size))
            return refs[index]
        }

        /** search2.SearchStoryItemKt takes six, the live blog's timeline item five. */
        operator fun component1(): ConstrainedLayoutReference = ref(0)
        operator fun component2(): ConstrainedLayoutReference = ref(1)
        operator fun component3(): ConstrainedLayoutReference = ref(2)
        operator fun component4(): ConstrainedLayoutReference = ref(3)
        operator fun component5(): ConstrainedLayoutReference = ref(4)
        operator fun component6(): ConstrainedLayoutReference = ref(5)
    }

    fun reset() {
        helpersHashCode = 0
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    /** Guidelines at a fraction of the parent's width or height (scorecard.GalleryInfo). */
    fun createGuidelineFromStart(fraction: Float): ConstraintLayoutBaseScope.VerticalAnchor =
        ConstraintLayoutBaseScope.VerticalAnchor(Guideline(fraction), ConstraintLayoutBaseScope.START)

    fun createGuidelineFromTop(fraction: Float): ConstraintLayoutBaseScope.HorizontalAnchor =
        ConstraintLayoutBaseScope.HorizontalAnchor(Guideline(fraction), ConstraintLayoutBaseScope.TOP)

    fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<ConstrainScope, *>): androidx.compose.ui.e_2 =
        androidx.compose.ui.e_2.of(modifier.then(ConstrainAs(ref, constrainBlock)))
}

/** A child's reference and constraints, as its parent data. */
internal class ConstrainAs(val ref: ConstrainedLayoutReference, val block: Function1<ConstrainScope, *>) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainAs

    fun constraints(): ConstrainScope = ConstrainScope(ref.id).also { block.invoke(it) }

    override fun equals(other: Any?) = other is ConstrainAs && other.ref == ref && other.block == block
    override fun hashCode() = ref.hashCode() * 31 + block.hashCode()
}

/** A guideline at a fraction of the parent's width (vertical) or height (horizontal); the Measurer resolves it. */
internal data class Guideline(val fraction: Float)
