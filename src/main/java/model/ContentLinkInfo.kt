package model

/**
 * The story a gift link is made for, as the gifting sheet shows it: its content id and link.
 */
data class ContentLinkInfo(
    val id: String,
    val link: String
)
