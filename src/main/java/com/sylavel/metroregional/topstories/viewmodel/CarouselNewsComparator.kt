/*
 * Sorts carousel entries by their section slug's index in sortHash; compareValues puts a null
 * index first.
 */
package com.sylavel.metroregional.topstories.viewmodel

import homemodel.CarouselNews

class CarouselNewsComparator(private val sortHash: HashMap<String?, Int>) :
    Comparator<CarouselNews> {
    override fun compare(o1: CarouselNews, o2: CarouselNews): Int =
        compareValues(sortHash[o1.section.slug], sortHash[o2.section.slug])
}
