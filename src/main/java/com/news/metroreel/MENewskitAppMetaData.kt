/*
 * Extends AppMetadata with this app's theater identifiers and optional layout and timing settings.
 * It also has a helper that turns a raw widget layout map into a typed value.
 */
package com.news.metroreel

import com.sylavel.newskit.data.screens.newskit.app.AppMetadata

class MENewskitAppMetaData(
    val podcastsTheater: String,
    val newCommentTheater: String,
    val menuTheater: String,
    val deepLinkingTheater: String,
    val killListTheater: String,
    val deepLinkingPhotoGalleryTheater: String,
    val fullScreenPhotosTheater: String,
    val personalisedTheater: String?,
    val preferenceTheater: String,
    val widgetLayout: HashMap<String, Any>?,
    val homeTheaterTablet: String?,
    val personalisedTheaterTablet: String?,
    val publishTimeDuration: Long?
) : AppMetadata() {

    data class WidgetLayout(val prefix: String, val widgets: List<String>){
        companion object {
            /**
             * Reads prefix and widgets by key with casts, so a missing key or a value of another
             * type throws. The List<String> cast checks only that the value is a List, not its
             * element types.
             */
            fun from(map: Map<String, Any>) : WidgetLayout {
                return WidgetLayout(
                    prefix = map["prefix"] as String,
                    widgets = map["widgets"] as List<String>
                )
            }
        }

    }
}
