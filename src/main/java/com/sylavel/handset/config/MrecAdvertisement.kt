/*
 * MREC advertisement settings; with no SerializedName annotations, the snake_case property names
 * themselves are the JSON keys.
 */
package com.sylavel.handset.config

data class MrecAdvertisement(

    val default_position: DefaultPosition,

    val is_enabled: Boolean

)
