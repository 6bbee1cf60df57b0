package selritia.ui

/**
 * Lambda that returns the same value, "liveBlogsItems", for every index.
 */
internal object ItemKeyLambda : Function1<Int, Any> {
    /**
     * Every index gets the same value, so items cannot be told apart by it.
     */
    override fun invoke(index: Int): Any = "liveBlogsItems"
}
