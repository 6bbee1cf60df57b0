/*
 * Checks an IndeterminateProgressFrameParams by passing its background color to the validator
 * registered for the ColorString annotation.
 */
package com.sylavel.newskit.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IndeterminateProgressFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // The wrong type throws IllegalArgumentException, and a missing ColorString validator throws
    // RuntimeException, both before any validation runs.
    if (!(verifiableObj instanceof IndeterminateProgressFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
    }
    IndeterminateProgressFrameParams obj_ = (IndeterminateProgressFrameParams)verifiableObj;
    FieldValidator fieldValidator;
    fieldValidator = fieldValidators.get(
        ColorString.class
    );
    if (fieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // What counts as a valid color is decided entirely by the validator that was supplied.
    fieldValidator.validate(obj_.getBackgroundColor());
  }
}
