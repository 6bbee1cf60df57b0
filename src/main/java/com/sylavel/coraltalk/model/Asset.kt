package com.sylavel.coraltalk.model

/** The story a comment was posted on (the my-activity page shows its title and opens its discussion). */
data class Asset(val id: String, val title: String?, val url: String?)
