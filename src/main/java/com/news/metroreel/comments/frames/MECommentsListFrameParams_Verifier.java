/*
 * Verifies an MECommentsListFrameParams. Other types are rejected, and the screen and template
 * comment frame getters are read with no further checks. The background colour goes to the
 * ColorString validator.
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
public final class MECommentsListFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MECommentsListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECommentsListFrameParams");
    }

    final MECommentsListFrameParams modelObject = (MECommentsListFrameParams) verifiableObj;

    // These reads do not inspect the returned values, so a null screen or template frame still
    // passes verification.
    modelObject.getScreen();

    modelObject.getTemplateCommentFrame();

    {
      // A missing ColorString validator aborts with RuntimeException.
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      validator.validate(modelObject.getBackgroundColor());
    }

  }
}
