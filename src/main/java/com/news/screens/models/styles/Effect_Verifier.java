/*
 * Confirms the object is an Effect, throwing IllegalArgumentException otherwise (null included),
 * then reads its type without validating it; validatorMap is not read.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Effect_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Effect)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Effect");
    }
    final Effect effect = (Effect) verifiableObj;
      // NO VALIDATOR FOR getType
      effect.getType();
  }
}
