/*
 * Checks a MEBookmarkedArticleFrameParams object by running its background color through the
 * validator registered for the ColorString annotation. It rejects any other Verifiable type with
 * IllegalArgumentException and throws RuntimeException when the map has no ColorString validator.
 */
package com.news.metroreel.ui.savedarticles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEBookmarkedArticleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEBookmarkedArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEBookmarkedArticleFrameParams");
    }
    MEBookmarkedArticleFrameParams instance = (MEBookmarkedArticleFrameParams) verifiableObj;

    FieldValidator colorStringValidator = validators.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only the background color is checked here; what a bad value leads to is decided by the
    // FieldValidator.
    colorStringValidator.validate(instance.getBackgroundColor());
  }
}
