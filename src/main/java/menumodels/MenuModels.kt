package menumodels

/** A recently viewed story as the menu's "recently viewed" row shows it (written from MenuActivity). */
data class RecentlyViewedItem(
    val articleId: String,
    val title: String?,
    val imageUrl: String?,
    val sectionName: String?,
    val author: String?,
    val publishedDate: String?,
    val link: String?,
    val viewedAt: Long?,
)

/** A saved story as the menu's saved-articles preview shows it (written from MenuActivity). */
data class SavedArticleItem(val id: String, val title: String, val imageUrl: String?)
