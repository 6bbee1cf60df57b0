/*
 * Verifies a CoralNewCommentFrameParams. Any other Verifiable is rejected, and the article id,
 * comment input and hint getters are called in turn. The background color is then passed to the
 * validator stored under ColorString.class in the given map.
 */
package com.sylavel.newskit.comments.coral.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CoralNewCommentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Null fails this test too, so both null and wrong-typed input throw IllegalArgumentException
    // before the cast.
    if (!(verifiableObj instanceof CoralNewCommentFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CoralNewCommentFrameParams");
    }

    CoralNewCommentFrameParams obj = (CoralNewCommentFrameParams) verifiableObj;

    obj.getArticleId();
    obj.getCommentInput();
    obj.getHint();

    FieldValidator nonNullValidator
        = validators.get(ColorString.class);
    // This throws when the map has no ColorString validator, so a caller must register one before
    // verifying.
    if (nonNullValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    nonNullValidator.validate(obj.getBackgroundColor());
  }
}
