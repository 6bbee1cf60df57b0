/*
 * Rejects any object that is not a FrameLayoutHeight, then reads its type with no validator
 * applied.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameLayoutHeight_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null argument fails the instanceof test too and ends in IllegalArgumentException; the
    // validator map is not consulted at all.
    if (!(verifiableObj instanceof FrameLayoutHeight)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayoutHeight");
    }
    final FrameLayoutHeight framelayoutheight = (FrameLayoutHeight) verifiableObj;
      // NO VALIDATOR FOR getType
      framelayoutheight.getType();
  }
}
