package app.ui.composables

/**
 * A singleton, so every use shares one instance and allocates nothing.
 */
internal object EmptyLambda : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {}
}
