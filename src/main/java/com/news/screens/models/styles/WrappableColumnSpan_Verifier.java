/*
 * Type-checks a WrappableColumnSpan and reads its type without validating it.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WrappableColumnSpan_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // instanceof is false for null, so a null argument throws IllegalArgumentException too;
    // validatorMap is never read, so an empty map passes.
    if (!(verifiableObj instanceof WrappableColumnSpan)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WrappableColumnSpan");
    }
    final WrappableColumnSpan wrappablecolumnspan = (WrappableColumnSpan) verifiableObj;
      // NO VALIDATOR FOR getType
      wrappablecolumnspan.getType();
  }
}
