/*
 * Collection theater metadata with optional tabs, two mutable prefix strings, a branded-title flag
 * and a starting screen id. getTabsTitles turns the tabs into a list of titles.
 */
package com.news.metroreel.frame.model

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import java.io.Serializable

class MECollectionTheaterMetadata(val tabs: List<Tabs>?,
                              var podcastCategoryPrefix: String?,
                              var podcastChannelPrefix: String?,
                              val showBrandedTitle: Boolean?,
                              val startingScreenId: String?)
    : CollectionTheaterMetadata() {

    /**
     * Returns a new mutable list of the non-null tab titles, and an empty ArrayList when tabs is
     * null or empty. For example, tabs with titles A, null, B give [A, B], so list positions may
     * not match tab indices.
     */
    fun getTabsTitles(): MutableList<String> {
        return tabs?.takeUnless { it.isEmpty() }?.mapNotNull { it.title }?.toMutableList() ?: arrayListOf()
    }

    class Tabs(val collectionKey: String?, val title: String?) : Serializable
}
