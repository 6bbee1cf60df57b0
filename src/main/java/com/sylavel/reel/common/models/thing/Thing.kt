/*
 * Common serializable contract exposing a nullable id and name as Text.
 */
package com.sylavel.reel.common.models.thing

import com.news.screens.models.styles.Text
import java.io.Serializable

interface Thing : Serializable {
    val id: Text?
    val name: Text?
}
