/*
 * Singleton MyNewsUiState case with no fields; obtain it through INSTANCE only.
 */
package com.sylavel.handset.ui.states;

public final class EssentialUserState extends MyNewsUiState {
   public static final EssentialUserState INSTANCE = new EssentialUserState();

   private EssentialUserState() {
      super(null);
   }
}
