/*
 * Type-checks the object as a FrameLayout, then reads its id without validation, so the method
 * fails only with the IllegalArgumentException for a wrong or null argument.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameLayout_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameLayout)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayout");
    }
    final FrameLayout framelayout = (FrameLayout) verifiableObj;
      // NO VALIDATOR FOR getId
      framelayout.getId();
  }
}
