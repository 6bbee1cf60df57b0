/*
 * Sorts featured carousels by the index of their config route in sortHash; a null config or an
 * unknown route gives null, which compareValues sorts first.
 */
package com.sylavel.metroregional.topstories.viewmodel

import homemodel.FeaturedCarousel

class FeaturedCarouselComparator(private val sortHash: HashMap<String?, Int>) :
    Comparator<FeaturedCarousel> {
    override fun compare(o1: FeaturedCarousel, o2: FeaturedCarousel): Int =
        compareValues(sortHash[o1.config?.route], sortHash[o2.config?.route])
}
