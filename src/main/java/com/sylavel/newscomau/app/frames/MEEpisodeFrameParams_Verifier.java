/*
 * Checks an MEEpisodeFrameParams after loading. It rejects any other Verifiable with
 * IllegalArgumentException, then runs the validator registered under the ColorString annotation
 * against the background colour.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEEpisodeFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiable,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotationClass) {
    if (!(verifiable instanceof MEEpisodeFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEEpisodeFrameParams");
    }
    MEEpisodeFrameParams targetObj = (MEEpisodeFrameParams) verifiable;
    FieldValidator colorStringValidator = validatorsByAnnotationClass.get(ColorString.class);
    // A missing ColorString validator is a hard failure whatever the colour value, so the
    // validator map must always include that key.
    if (colorStringValidator != null) {
      colorStringValidator.validate(targetObj.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
