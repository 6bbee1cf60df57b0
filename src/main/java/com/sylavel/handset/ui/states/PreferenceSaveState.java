/*
 * Abstract base of the preference save states; subclasses pass null to the marker constructor.
 */
package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreferenceSaveState {
   private PreferenceSaveState() {
   }

   public PreferenceSaveState(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
