/*
 * Singleton MyNewsUiState case without data; the private constructor leaves INSTANCE as its only
 * value.
 */
package com.sylavel.handset.ui.states;

public final class LoggedInNonSubscriberState extends MyNewsUiState {
   public static final LoggedInNonSubscriberState INSTANCE = new LoggedInNonSubscriberState();

   private LoggedInNonSubscriberState() {
      super(null);
   }
}
