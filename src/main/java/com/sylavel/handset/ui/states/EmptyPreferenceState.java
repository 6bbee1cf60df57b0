/*
 * Data-free MyNewsUiState case; the private constructor leaves INSTANCE as its only value.
 */
package com.sylavel.handset.ui.states;

public final class EmptyPreferenceState extends MyNewsUiState {
   public static final EmptyPreferenceState INSTANCE = new EmptyPreferenceState();

   private EmptyPreferenceState() {
      super(null);
   }
}
