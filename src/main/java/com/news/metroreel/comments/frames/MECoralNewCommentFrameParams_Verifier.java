/*
 * Verifies an MECoralNewCommentFrameParams. Other types are rejected, and the article id, comment
 * input and hint getters are read without checking their values. The background colour is handed
 * to the ColorString validator.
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
public final class MECoralNewCommentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MECoralNewCommentFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECoralNewCommentFrameParams");
    }

    final MECoralNewCommentFrameParams modelObject = (MECoralNewCommentFrameParams) verifiableObj;

    modelObject.getArticleId();

    modelObject.getCommentInput();

    modelObject.getHint();

    {
      // The validator is fetched after the plain reads, so a missing validator fails only once
      // those getters have run. The RuntimeException then names the annotation class.
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      validator.validate(modelObject.getBackgroundColor());
    }

  }
}
