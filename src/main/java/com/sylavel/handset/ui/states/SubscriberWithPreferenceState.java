/*
 * MyNewsUiState case that carries a non-null list of sections, stored as passed.
 */
package com.sylavel.handset.ui.states;

import com.sylavel.api.config.model.Section;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriberWithPreferenceState extends MyNewsUiState {
   private final List<Section> sections;

   public SubscriberWithPreferenceState(List<? extends Section> sections) {
      super(null);
      Intrinsics.checkNotNullParameter(sections, "sections");
      // The cast only narrows the wildcard type; elements are not checked.
      this.sections = (List<Section>) sections;
   }

   public final List<Section> getSections() {
      return this.sections;
   }
}
