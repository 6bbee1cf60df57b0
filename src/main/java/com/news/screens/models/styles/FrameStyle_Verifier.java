/*
 * Accepts only a FrameStyle, reading its identifier without any check; validatorMap is not read,
 * so callers may pass an empty map.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Null also fails here, since instanceof is false for null.
    if (!(verifiableObj instanceof FrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameStyle");
    }
    final FrameStyle framestyle = (FrameStyle) verifiableObj;
      // NO VALIDATOR FOR getIdentifier
      framestyle.getIdentifier();
  }
}
