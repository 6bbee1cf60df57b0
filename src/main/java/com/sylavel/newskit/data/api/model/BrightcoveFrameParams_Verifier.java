/*
 * Verifies a BrightcoveFrameParams object by checking its type, calling its publisher getter, and
 * validating the background color with the map's ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BrightcoveFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Null fails instanceof too, so it raises IllegalArgumentException here.
    if (!(verifiableObj instanceof BrightcoveFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of BrightcoveFrameParams");
    }

    BrightcoveFrameParams instance = (BrightcoveFrameParams) verifiableObj;

    // The publisher value is discarded; only an exception from the getter would affect the result.
    instance.getPublisher();

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // A map without a ColorString validator causes a RuntimeException.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());
  }
}
