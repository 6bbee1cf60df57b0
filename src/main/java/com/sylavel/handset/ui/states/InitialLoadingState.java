/*
 * Data-free HomeScreenUiState case; the private constructor leaves INSTANCE as the only value.
 */
package com.sylavel.handset.ui.states;

public final class InitialLoadingState extends HomeScreenUiState {
   public static final InitialLoadingState INSTANCE = new InitialLoadingState();

   private InitialLoadingState() {
      super(null);
   }
}
