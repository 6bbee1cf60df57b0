/*
 * Pairs Int positions for the multi-column and single-column layouts.
 */
package com.sylavel.handset.config

data class DefaultPosition(
    val multi_column_layout_position: Int,
    val single_column_layout_position: Int
)
