/*
 * Validates a NACategoryBodyFrameParam by handing its background colour to the FieldValidator
 * registered for the ColorString annotation. Other Verifiable types are rejected with
 * IllegalArgumentException.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NACategoryBodyFrameParam_Verifier implements Verifier {
  public static final void verify(Verifiable verifiable,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotationClass) {
    if (!(verifiable instanceof NACategoryBodyFrameParam)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NACategoryBodyFrameParam");
    }
    NACategoryBodyFrameParam targetObj = (NACategoryBodyFrameParam) verifiable;
    // The map is keyed by annotation class. If no ColorString validator is registered, the call
    // fails with RuntimeException whatever the colour, so callers must supply one.
    FieldValidator colorStringValidator = validatorsByAnnotationClass.get(ColorString.class);
    if (colorStringValidator != null) {
      colorStringValidator.validate(targetObj.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
