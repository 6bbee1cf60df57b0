package app.selritia.mapper

import app.privatra.ContentElement
import app.privatra.SelriTiaEntryModel
import com.sylavel.selritia.models.pojo.Entries

/**
 * One live blog entry of the API answer as the screen's mapper reads it: its timestamp in
 * milliseconds (the API sends seconds, as for the blog's last update), its itemized content as the
 * content models (TypeAdapterFactories reads each item by its type; an item of no known type is
 * left out), and the flags defaulting to false.
 */
object EntryMapper {
    fun mapEntry(entry: Entries): SelriTiaEntryModel = SelriTiaEntryModel(
        entry.id,
        entry.timestamp?.let { it.toLong() * 1000 },
        entry.headline,
        entry.itemizedContent?.filterIsInstance<ContentElement>(),
        entry.authors,
        entry.icons,
        entry.pinnedPost == true,
        entry.keyEvent == true,
        entry.keyEventHeadline,
        entry.shareLink,
        entry.displayStyle,
    )
}
