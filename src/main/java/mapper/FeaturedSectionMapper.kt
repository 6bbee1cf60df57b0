package mapper

import app.home.blocks.HomeBlockFactory
import carousal.Carousal
import com.sylavel.api.config.model.Section
import featured.FeaturedSectionItem
import uistate.UiBlock

/** A featured section carousel as a page block: each section's stories as a carousel under its title. */
object FeaturedSectionMapper {
    fun map(items: List<FeaturedSectionItem>): UiBlock =
        HomeBlockFactory.genericCarouselCompartment(items.map { Carousal(Section(it.title.orEmpty(), it.route, null as String?), it.stories) })
}
