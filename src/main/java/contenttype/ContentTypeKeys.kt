package contenttype

/**
 * Keys that, when present on a content object, give its content type instead of "contentType":
 * the snake_case spelling that the content API also sends.
 */
object ContentTypeKeys {
    val keys = arrayOf("content_type")
}
