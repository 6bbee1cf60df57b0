// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope under the renamed package a3: the scope
// of a ConstraintLayout's content. j = createRefs, h = Modifier.constrainAs (the block is kept as the child's
// parent data and run by the Measurer), e = helpersHashCode, f = reset.
package a3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    private var helpersHashCode = 0

    /** The references of one composition, made on first use: component i is the i-th child's id. */
    inner class ConstrainedLayoutReferences {
        private val refs = ArrayList<ConstrainedLayoutReference>()

        private fun ref(index: Int): ConstrainedLayoutReference {
            while (refs.size <= index) refs.add(ConstrainedLayoutReference(refs.size))
            return refs[index]
        }

        fun a(): ConstrainedLayoutReference = ref(0)
        fun b(): ConstrainedLayoutReference = ref(1)
        fun c(): ConstrainedLayoutReference = ref(2)
        fun d(): ConstrainedLayoutReference = ref(3)
        fun e(): ConstrainedLayoutReference = ref(4) // the live blog's timeline item takes five

        /** The same under the library's names (search2.SearchStoryItemKt takes six). */
        operator fun component1(): ConstrainedLayoutReference = ref(0)
        operator fun component2(): ConstrainedLayoutReference = ref(1)
        operator fun component3(): ConstrainedLayoutReference = ref(2)
        operator fun component4(): ConstrainedLayoutReference = ref(3)
        operator fun component5(): ConstrainedLayoutReference = ref(4)
        operator fun component6(): ConstrainedLayoutReference = ref(5)
    }

    fun e(): Int = helpersHashCode

    fun f() {
        helpersHashCode = 0
    }

    fun j(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    /** b = createGuidelineFromStart(fraction), c = createGuidelineFromTop(fraction) (scorecard.GalleryInfo). */
    fun b(fraction: Float): ConstraintLayoutBaseScope.VerticalAnchor =
        ConstraintLayoutBaseScope.VerticalAnchor(Guideline(fraction), ConstraintLayoutBaseScope.START)

    fun c(fraction: Float): ConstraintLayoutBaseScope.HorizontalAnchor =
        ConstraintLayoutBaseScope.HorizontalAnchor(Guideline(fraction), ConstraintLayoutBaseScope.TOP)

    fun h(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<ConstrainScope, *>): androidx.compose.ui.e_2 =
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
