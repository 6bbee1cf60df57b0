/*
 * Accepts only a StickyBehavior and reads its location without validating it; any other object,
 * null included, throws IllegalArgumentException, and the validator map is never read, so an empty
 * map is accepted.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class StickyBehavior_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof StickyBehavior)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of StickyBehavior");
    }
    final StickyBehavior stickybehavior = (StickyBehavior) verifiableObj;
      // NO VALIDATOR FOR getLocation
      stickybehavior.getLocation();
  }
}
