/*
 * Verifies an MECommentsButtonFrameParams by rejecting other types. It then passes only the
 * background colour to the validator registered for the ColorString annotation.
 */
package com.news.metroreel.comments.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Please, don't modify. Formed automatically
 */
public final class MECommentsButtonFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MECommentsButtonFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECommentsButtonFrameParams");
    }

    final MECommentsButtonFrameParams modelObject = (MECommentsButtonFrameParams) verifiableObj;

    {
      // The map must hold an entry keyed by ColorString.class. Without it, verification stops with
      // a RuntimeException instead of skipping the colour check.
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      validator.validate(modelObject.getBackgroundColor());
    }

  }
}
