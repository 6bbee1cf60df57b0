/*
 * Abstract base of home screen states; subclasses pass null to the marker constructor.
 */
package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeScreenUiState {
   private HomeScreenUiState() {
   }

   public HomeScreenUiState(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
