package kz

/** The featured carousel under its second name (the featured carousel loaders'). */
typealias FeaturedCarouselNews = homemodel.FeaturedCarousel
