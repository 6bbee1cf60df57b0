/*
 * Data-free PreferenceSaveState case; INSTANCE is its only value.
 */
package com.sylavel.handset.ui.states;

public final class Successful extends PreferenceSaveState {
   public static final Successful INSTANCE = new Successful();

   private Successful() {
      super(null);
   }
}
