/*
 * PreferenceSaveState case that carries an error message, fixed at construction.
 */
package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends PreferenceSaveState {
   private final String errorMessage;

   public Failure(String errorMessage) {
      super(null);
      // A null message throws here, so getErrorMessage never returns null.
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.errorMessage = errorMessage;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }
}
