/*
 * Singleton MyNewsUiState case with no data; use INSTANCE, since the constructor is private.
 */
package com.sylavel.handset.ui.states;

public final class AnonymousUserState extends MyNewsUiState {
   public static final AnonymousUserState INSTANCE = new AnonymousUserState();

   private AnonymousUserState() {
      super(null);
   }
}
