/*
 * Verifies a CaptionFrameParams object by confirming its type and running the map's ColorString
 * validator on its background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CaptionFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null or foreign object raises IllegalArgumentException, so the cast that follows cannot
    // throw.
    if (!(verifiableObj instanceof CaptionFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of CaptionFrameParams");
    }

    CaptionFrameParams instance = (CaptionFrameParams) verifiableObj;

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // The validator is looked up by annotation class; a missing entry stops verification with
    // RuntimeException.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());
  }
}
