/*
 * Wraps the root Menu list; each Menu holds its own children.
 */
package com.sylavel.commonapi.model.navigation

data class NavigationResponse(val menu: List<Menu>)
