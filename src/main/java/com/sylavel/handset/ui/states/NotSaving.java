/*
 * Data-free PreferenceSaveState case, reached through INSTANCE only.
 */
package com.sylavel.handset.ui.states;

public final class NotSaving extends PreferenceSaveState {
   public static final NotSaving INSTANCE = new NotSaving();

   private NotSaving() {
      super(null);
   }
}
