/*
 * Verifies a DividerFrameParams object: after a type check, one ColorString validator from the map
 * checks two fields, first the background color and then the divider color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DividerFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null or mistyped argument raises IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof DividerFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of DividerFrameParams");
    }

    DividerFrameParams instance = (DividerFrameParams) verifiableObj;

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // One missing map entry blocks both color checks with a RuntimeException.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());

    // The validator named for the background color is reused for the plain color field.
    backgroundcolorValidator.validate(instance.getColor());
  }
}
