// Stands for androidx.compose.ui.Modifier under its renamed name (androidx.compose.ui.e_2): a
// modifier, wrapped; `e_2.a_5` is the empty Modifier (Modifier.Companion, of type a_2) and f(other) is then(other).
@file:Suppress("ClassName")
package androidx.compose.ui

open class e_2(@JvmField val real: Modifier) : Modifier by real {
    /** Modifier.Companion */
    class a_2 : e_2(Modifier)

    fun f(other: Modifier): e_2 = e_2(real.then(other))

    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val a_5 = a_2()

        @JvmStatic fun of(modifier: Modifier): e_2 = modifier as? e_2 ?: e_2(modifier)
    }
}
