package com.sylavel.videos.util

/**
 * The string encoder-decoder screens are injected with (missing from the tree; MenuActivity and the top
 * stories view model's factory name it). No caller uses a member of it, so it holds none.
 */
class Localizer
