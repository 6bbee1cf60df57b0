/*
 * Accepts only a Wrapping, reading its type with no validator; null or any other object throws
 * IllegalArgumentException, and validatorMap is not consulted, so an empty map passes.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Wrapping_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Wrapping)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Wrapping");
    }
    final Wrapping wrapping = (Wrapping) verifiableObj;
      // NO VALIDATOR FOR getType
      wrapping.getType();
  }
}
