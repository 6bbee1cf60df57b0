/*
 * Serializable error variants passed in fragment arguments: Simple carries a message, Custom
 * carries nothing.
 */
package com.news.screens.ui.theater.fragment.error

import java.io.Serializable

sealed class TheaterErrorFragmentParams : Serializable {

    open class Simple(
        val message: String
    ) : TheaterErrorFragmentParams()

    open class Custom : TheaterErrorFragmentParams()

}
