/*
 * A home screen state holding menu items and marker items; the marker list may be null.
 */
package com.sylavel.handset.ui.states

import markers.MarkerItem

import com.sylavel.commonapi.model.navigation.Menu

class NavigationDisplayState(val menuItems: List<Menu>, val markerItems: List<MarkerItem>?) :
    HomeScreenUiState()
