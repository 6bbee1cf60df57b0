/*
 * Verifies an MEBodyFrameParams whose background colour is the only value handed to a validator,
 * the one the map holds for ColorString. The object's type is checked first, then the validator is
 * fetched, so both a wrong type and a missing ColorString entry fail before any colour is
 * examined.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEBodyFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEBodyFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEBodyFrameParams");
    }

    MEBodyFrameParams concreteObj = (MEBodyFrameParams) verifiableObj;

    concreteObj.getBody();
    FieldValidator validator = validators.get(ColorString.class);

    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(concreteObj.getBackgroundColor());
    }
  }
}
