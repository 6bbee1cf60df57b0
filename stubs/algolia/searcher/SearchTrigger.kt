// Part of the Algolia InstantSearch stand-in (see searcher/Searcher.kt): which query texts start a
// search. of(n) searches only texts of at least n characters.
package searcher

class SearchTrigger private constructor(private val minLength: Int) {

    fun accepts(query: String?): Boolean = (query?.length ?: 0) >= minLength

    companion object {
        @JvmField
        val Always = SearchTrigger(0)

        fun of(minLength: Int): SearchTrigger = SearchTrigger(minLength)
    }
}
