package app.privatra

import com.sylavel.selritia.models.contents.ContentType

/**
 * One item of a live blog entry's itemized content (html, image, video or custom embed).
 */
interface ContentElement {
    val type: ContentType
}
