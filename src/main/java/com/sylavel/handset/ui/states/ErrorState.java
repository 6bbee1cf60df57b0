/*
 * Data-free HomeScreenUiState case, shared through the single INSTANCE.
 */
package com.sylavel.handset.ui.states;

public final class ErrorState extends HomeScreenUiState {
   public static final ErrorState INSTANCE = new ErrorState();

   private ErrorState() {
      super(null);
   }
}
