/*
 * Checks a ToggleFrameParams. Any other Verifiable type fails with IllegalArgumentException. It
 * then reads the key and label before passing the background colour to the ColorString validator
 * from the map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ToggleFrameParams_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ToggleFrameParams)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of ToggleFrameParams");
    }
    ToggleFrameParams target = (ToggleFrameParams) verifiableObj;
    target.getKey();
    target.getLabel();
    // These getter calls run before this lookup, so they happen even when the map has no
    // ColorString entry and the method then throws RuntimeException.
    FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(target.getBackgroundColor());
    return;
  }
}
