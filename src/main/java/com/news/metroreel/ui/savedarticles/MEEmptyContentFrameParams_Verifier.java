/*
 * Checks a MEEmptyContentFrameParams object the same way the bookmarked-article verifier does: its
 * background color goes through the validator stored under the ColorString annotation key. Wrong
 * object types raise IllegalArgumentException, and a map lacking that key raises RuntimeException
 * before any field is read.
 */
package com.news.metroreel.ui.savedarticles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEEmptyContentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEEmptyContentFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEEmptyContentFrameParams");
    }
    MEEmptyContentFrameParams instance = (MEEmptyContentFrameParams) verifiableObj;

    // Lookup is by the annotation class itself, so the caller's map must be keyed with
    // ColorString.class.
    FieldValidator colorStringValidator = validators.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorStringValidator.validate(instance.getBackgroundColor());
  }
}
