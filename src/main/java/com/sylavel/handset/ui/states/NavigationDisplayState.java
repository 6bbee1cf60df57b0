/*
 * Home screen state that holds the menu entries and marker sections to display, fixed at
 * construction.
 */
package com.sylavel.handset.ui.states;

import com.sylavel.commonapi.model.navigation.Menu;

import ui.models.MarkerSectionDesign;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationDisplayState extends HomeScreenUiState {
   private final List<Menu> menuItems;
   private final List<MarkerSectionDesign> markerItems;

   public NavigationDisplayState(List<Menu> menuItems, List<MarkerSectionDesign> markerItems) {
      super(null);
      // Only menuItems is null-checked; markerItems may be null, so callers of getMarkerItems must
      // handle that.
      Intrinsics.checkNotNullParameter(menuItems, "menuItems");
      this.menuItems = menuItems;
      this.markerItems = markerItems;
   }

   public final List<MarkerSectionDesign> getMarkerItems() {
      return this.markerItems;
   }

   public final List<Menu> getMenuItems() {
      return this.menuItems;
   }
}
