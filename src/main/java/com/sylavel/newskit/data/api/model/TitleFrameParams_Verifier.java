/*
 * Checks a TitleFrameParams. It first rejects any other Verifiable type with
 * IllegalArgumentException, then hands the background colour to the validator stored under the
 * ColorString key.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TitleFrameParams_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TitleFrameParams)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of TitleFrameParams");
    }
    TitleFrameParams target = (TitleFrameParams) verifiableObj;
    // The lookup key is the annotation class itself. Without that entry a RuntimeException is
    // thrown, and whatever validate throws passes straight to the caller.
    FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(target.getBackgroundColor());
    return;
  }
}
