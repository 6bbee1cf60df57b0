/*
 * Confirms the object is a Height and reads its unit without validation; a null or foreign object
 * throws IllegalArgumentException, and validatorMap is not consulted.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Height_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Height)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Height");
    }
    final Height height = (Height) verifiableObj;
      // NO VALIDATOR FOR getUnit
      height.getUnit();
  }
}
