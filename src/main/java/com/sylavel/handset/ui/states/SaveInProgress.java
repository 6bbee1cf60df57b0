/*
 * Data-free PreferenceSaveState case, shared through INSTANCE.
 */
package com.sylavel.handset.ui.states;

public final class SaveInProgress extends PreferenceSaveState {
   public static final SaveInProgress INSTANCE = new SaveInProgress();

   private SaveInProgress() {
      super(null);
   }
}
