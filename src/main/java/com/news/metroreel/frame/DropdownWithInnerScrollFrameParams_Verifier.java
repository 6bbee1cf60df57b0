/*
 * Verifies a DropdownWithInnerScrollFrameParams by running its background colour through the
 * FieldValidator registered under the ColorString annotation class. The static verify first
 * rejects any other Verifiable type with IllegalArgumentException, then reads the validator from
 * the caller's map, so a ColorString entry must exist before any call.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DropdownWithInnerScrollFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof DropdownWithInnerScrollFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of DropdownWithInnerScrollFrameParams");
    }

    DropdownWithInnerScrollFrameParams concreteObj = (DropdownWithInnerScrollFrameParams) verifiableObj;

    FieldValidator validator = validators.get(ColorString.class);

    // A missing entry throws RuntimeException on every call, even when the colour itself is
    // acceptable.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(concreteObj.getBackgroundColor());
    }
  }
}
