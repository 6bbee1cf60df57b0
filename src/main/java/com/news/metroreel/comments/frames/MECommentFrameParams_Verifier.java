/*
 * Verifies an MECommentFrameParams. Other types are rejected, and five getters are read without
 * any check on their values. The background colour then goes to whatever validator is registered
 * under the ColorString annotation class, so the map must contain that key.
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
public final class MECommentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MECommentFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECommentFrameParams");
    }

    final MECommentFrameParams modelObject = (MECommentFrameParams) verifiableObj;

    modelObject.getArticleId();

    modelObject.getAuthor();

    modelObject.getBody();

    modelObject.getCommentId();

    modelObject.getDate();

    {
      // The lookup is keyed by the annotation class itself. A missing entry fails with
      // RuntimeException before the background colour is even read.
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      validator.validate(modelObject.getBackgroundColor());
    }

  }
}
