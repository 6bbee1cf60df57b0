/*
 * Confirms that a Verifiable is a ContainerLayout and reads its margins; no field check is applied
 * and validatorMap is never read, so an empty map passes.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerLayout_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // instanceof is false for null, so a null argument also throws IllegalArgumentException.
    if (!(verifiableObj instanceof ContainerLayout)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ContainerLayout");
    }
    final ContainerLayout containerlayout = (ContainerLayout) verifiableObj;
      // NO VALIDATOR FOR getMargins
      containerlayout.getMargins();
  }
}
