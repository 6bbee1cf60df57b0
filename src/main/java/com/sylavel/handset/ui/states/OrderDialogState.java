/*
 * Holds the set of followed sections for an order dialog; the set is stored as passed and must not
 * be null.
 */
package com.sylavel.handset.ui.states;

import com.sylavel.api.config.model.Section;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDialogState {
   private final Set<Section> followedList;

   public OrderDialogState(Set<? extends Section> followedList) {
      Intrinsics.checkNotNullParameter(followedList, "followedList");
      // The cast only changes the element type view; no elements are checked.
      this.followedList = (Set<Section>) followedList;
   }

   public final Set<Section> getFollowedList() {
      return this.followedList;
   }
}
