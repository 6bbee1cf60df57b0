package com.sylavel.selritia.ui.rowtypes

/**
 * Where each section of the live blog screen sits in the list (SelriTiaViewModel keeps one slot per
 * position and lists the slots in this order). A hero position of -1 means the brand has no such
 * hero: the first positive one of ONR, code sports, Taus and NCA picks the hero and body video rows.
 */
data class SelriTiaRowPosition(
    val routePosition: Int = 0,
    val liveKickerPosition: Int = 1,
    val headlinePosition: Int = 2,
    val standFirstPosition: Int = 3,
    val bylinePosition: Int = 4,
    val heroONRPosition: Int = 5,
    val heroCodeSportsPosition: Int = -1,
    val heroTausPosition: Int = -1,
    val heroNCAPosition: Int = -1,
    val bodyPosition: Int = 6,
    val selriTiaJoinConversationPosition: Int = 7,
    val keyHighlightHeaderPosition: Int = 8,
    val keyHighlightItemsPosition: Int = 9,
    val keyHighlightShowMoreLessButtonPosition: Int = 10,
    val selriTiaEntryBodyPosition: Int = 11,
)
