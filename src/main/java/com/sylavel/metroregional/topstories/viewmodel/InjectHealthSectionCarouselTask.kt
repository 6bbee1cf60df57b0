/*
 * Builds one carousel block from the featured items on the Default dispatcher, then inserts it
 * into the mutable block list the caller passed in.
 */
package com.sylavel.metroregional.topstories.viewmodel

import mapper.FeaturedSectionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import featured.FeaturedSectionItem
import uistate.UiBlock
import kotlin.math.min

internal class InjectHealthSectionCarouselTask(
    private val featuredSectionCarousel: List<FeaturedSectionItem>,
    private val uiBlocks: MutableList<UiBlock>
) {
    suspend operator fun invoke() {
        val featuredSectionCarouselList = withContext(Dispatchers.Default) {
            FeaturedSectionMapper.map(featuredSectionCarousel)
        }

        // Inserted at the first item's index, or at the top when there is none
        val indexIntoList = min(featuredSectionCarousel.firstOrNull()?.index ?: 0, uiBlocks.size)
        // Index 7 with 4 blocks clamps to 4, which appends the block instead of throwing out of
        // bounds.
        uiBlocks.add(indexIntoList, featuredSectionCarouselList)
    }
}
