package com.sylavel.newscomau.app

import com.sylavel.newscomau.app.di.components.NAComponent

/**
 * Implemented by the application that runs the NA podcast part to expose its NAComponent.
 */
interface NAApp {
    val naComponent: NAComponent
}
