package story

/**
 * The story a gift is made for, as the gifting sheet and its view model carry it: its link and
 * content id (ArticleMainActivity hands it over as JSON).
 */
data class ArticleInfo(
    val link: String?,
    val id: String?
)
