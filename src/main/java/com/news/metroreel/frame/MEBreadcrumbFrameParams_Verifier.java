package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks an MEBreadcrumbFrameParams by passing its background colour to the FieldValidator
 * registered for the ColorString annotation class. Another Verifiable type is rejected with
 * IllegalArgumentException, and a map without that key raises RuntimeException, so callers must
 * register the ColorString validator before verifying.
 */
public final class MEBreadcrumbFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEBreadcrumbFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEBreadcrumbFrameParams");
    }

    MEBreadcrumbFrameParams concreteObj = (MEBreadcrumbFrameParams) verifiableObj;

    FieldValidator validator = validators.get(ColorString.class);

    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      // Only the background colour is checked here; no other value of the params reaches a
      // validator.
      validator.validate(concreteObj.getBackgroundColor());
    }
  }
}
