package com.sylavel.metroregional.topstories.uistate

/** A video row item of the top stories pages: the app's video item. */
typealias VideoItem = com.sylavel.handset.ui.states.VideoItem
