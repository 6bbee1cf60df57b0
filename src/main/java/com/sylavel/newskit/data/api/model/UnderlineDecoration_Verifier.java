/*
 * Checks a BylineFrameParams.UnderlineDecoration. Any other Verifiable type is refused with
 * IllegalArgumentException, and the decoration's own colour is then run through the validator
 * mapped to ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class UnderlineDecoration_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof BylineFrameParams.UnderlineDecoration)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of BylineFrameParams.UnderlineDecoration");
    }
    BylineFrameParams.UnderlineDecoration target = (BylineFrameParams.UnderlineDecoration) verifiableObj;
    // This uses the same ColorString key as the frame parameter checks, but applies it to getColor
    // rather than a background colour. A missing entry throws RuntimeException before validation
    // starts.
    FieldValidator colorValidator = validatorMap.get(ColorString.class);
    if (colorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorValidator.validate(target.getColor());
    return;
  }
}
