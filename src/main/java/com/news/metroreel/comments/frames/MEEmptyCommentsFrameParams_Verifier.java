/*
 * Verifies an MEEmptyCommentsFrameParams by rejecting other types and handing its background
 * colour to the validator registered for ColorString. The content type is not checked.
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
public final class MEEmptyCommentsFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEEmptyCommentsFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEEmptyCommentsFrameParams");
    }

    final MEEmptyCommentsFrameParams modelObject = (MEEmptyCommentsFrameParams) verifiableObj;

    {
      // Without a ColorString entry in the map, this throws RuntimeException. The colour passed on
      // comes from the inherited getter.
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      validator.validate(modelObject.getBackgroundColor());
    }

  }
}
