/*
 * Abstract base of the MyNews states; subclasses pass null to the marker constructor.
 */
package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MyNewsUiState {
   private MyNewsUiState() {
   }

   public MyNewsUiState(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
