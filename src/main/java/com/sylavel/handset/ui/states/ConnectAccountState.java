/*
 * Singleton MyNewsUiState case with no data, shared through INSTANCE; the constructor is private.
 */
package com.sylavel.handset.ui.states;

public final class ConnectAccountState extends MyNewsUiState {
   public static final ConnectAccountState INSTANCE = new ConnectAccountState();

   private ConnectAccountState() {
      super(null);
   }

}
