/*
 * Singleton MyNewsUiState case with no data; the private constructor leaves INSTANCE as the only
 * value.
 */
package com.sylavel.handset.ui.states;

public final class PreferenceCacheNotReady extends MyNewsUiState {
   public static final PreferenceCacheNotReady INSTANCE = new PreferenceCacheNotReady();

   private PreferenceCacheNotReady() {
      super(null);
   }
}
