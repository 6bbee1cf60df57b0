package puzzles

/** A puzzle of the puzzles feed, as the home page's puzzles row shows it. */
data class Puzzle(
    val id: String,
    val headline: String,
    val standfirst: String,
    val link: String,
    val imageUrl: String,
    val difficulty: String,
    val collectionId: String,
    val contentType: String,
    val description: String,
)
