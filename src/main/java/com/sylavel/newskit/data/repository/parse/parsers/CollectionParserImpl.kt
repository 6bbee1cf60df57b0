/*
 * Converts a Gson-read theater of collection screens into Collection objects. parse maps only the
 * first screen and parseList maps each screen in order. Both pass the theater's metadata, styles
 * and layouts to collectionScreenToCollection as fallbacks. That helper builds container params,
 * including the ids of screens referenced by frames, and copies name, metadata and the next-page
 * cursor.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.SearchResultCursors
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Casts to the generic screen and metadata types are unchecked; only the raw classes are checked
 * at runtime.
 */
@Suppress("UNCHECKED_CAST")
class CollectionParserImpl(gson: Gson, val theaterType: Class<out BaseCollectionTheater<*, *>>) : BaseParser<Collection>(gson),
        CollectionParser {

    override fun parse(input: InputStream): Collection {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)

        // A null or empty screens list, or null theater styles or layouts, ends in
        // IllegalStateException.
        return if (!theater.screens.isNullOrEmpty()) {
            collectionScreenToCollection(
                    screen = theater.screens!!.first() as CollectionScreen<CollectionScreenMetadata>,
                    theaterMetadata = theater.metadata as CollectionTheaterMetadata?,
                    theaterStyle = (theater.styles
                            ?: throw(IllegalStateException("Null styles found."))),
                    theaterLayouts = (theater.layouts
                            ?: throw(IllegalStateException("Null layouts found.")))
            )
        } else throw(IllegalStateException("No screen found, empty."))
    }

    override fun parseList(input: InputStream): List<Collection> {
        val theater = gson
                .fromJson(
                        InputStreamReader(input, StandardCharsets.UTF_8),
                        theaterType
                )
        return if (!theater.screens.isNullOrEmpty()) {
            val collectionList = mutableListOf<Collection>()

            // Theater metadata, styles and layouts are the same for every screen in the list.
            theater.screens!!.forEach {
                collectionList.add(
                        collectionScreenToCollection(
                                screen = it as CollectionScreen<CollectionScreenMetadata>,
                                theaterMetadata = theater.metadata as CollectionTheaterMetadata?,
                                theaterStyle = (theater.styles ?: throw(IllegalStateException("Null styles found."))),
                                theaterLayouts = (theater.layouts ?: throw(IllegalStateException("Null layouts found.")))
                        ))
            }
            collectionList
        } else throw(IllegalStateException("No screen found, empty."))
    }

    override val type: Class<Collection> get() {
        return Collection::class.java
    }

    /**
     * Parsing helper method.
     */
    fun collectionScreenToCollection(
            screen: CollectionScreen<out CollectionScreenMetadata>,
            theaterMetadata: CollectionTheaterMetadata?,
            theaterStyle: Style,
            theaterLayouts: Layouts
    ): Collection {

        val container = ContainerParams().apply {
            // screenIds lists the ids owned by the screen's frames, in frame order, via
            // getContentsFromFrames.
            screenIds = getContentsFromFrames(screen.frames)
            frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
            style = screen.styles ?: theaterStyle
            // Unlike layouts and style, the background colors have no theater fallback; they are
            // null when the screen has no metadata.
            backgroundColor = screen.metadata?.backgroundColor
            backgroundColorID = screen.metadata?.backgroundColorID
            portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
            landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
            frames = screen.frames
            framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider
        }
        return Collection().apply {
            id = screen.id
            obj = screen.metadata?.obj
            // Vendor extensions prefer the screen metadata and fall back to the theater metadata;
            // name and obj come only from the screen.
            vendorExtensions = screen.metadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
            name = screen.metadata?.name
            metadata = screen.metadata
            this.theaterMetadata = theaterMetadata
            this.container = container
            // The cursors object is always created, and only its after value is set, from the
            // screen's nextPage.
            cursors = SearchResultCursors().apply {
                after = screen.nextPage
            }
        }
    }

    /**
     * Frames that are not ScreenOwner are skipped, and the screenIds of the rest are concatenated.
     * For frames A owning ["1","2"], a plain frame B and C owning ["3"], the result is
     * ["1","2","3"]. An empty frames list gives an empty list.
     */
    private fun getContentsFromFrames(frames: List<FrameParams>): List<String> {

        val screensOwners = frames.mapNotNull { it as? ScreenOwner }

        return screensOwners.flatMap { it.screenIds }
    }

}
