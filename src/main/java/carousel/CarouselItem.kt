package carousel

/**
 * One entry of a section page's teams carousel: a team's sub-section, shown as its image and title,
 * that opens the section at route when tapped (BaseSectionViewModel.getCarouselItems builds them,
 * the carousel row draws them, SectionContentFragment opens them).
 */
data class CarouselItem(
    val image: String,
    val route: String?,
    val title: String?
)
