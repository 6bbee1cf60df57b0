/*
 * Verifies a CoralCommentFrameParams. Any other Verifiable is rejected, and the article id,
 * author, body, comment id and date getters are called in turn. The background color then goes to
 * the validator the map holds under ColorString.class.
 */
package com.sylavel.newskit.comments.coral.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CoralCommentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A null verifiableObj also fails instanceof, so it gets the IllegalArgumentException too, and
    // the cast below cannot throw.
    if (!(verifiableObj instanceof CoralCommentFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CoralCommentFrameParams");
    }

    CoralCommentFrameParams obj = (CoralCommentFrameParams) verifiableObj;

    obj.getArticleId();
    obj.getAuthor();
    obj.getBody();
    obj.getCommentId();
    obj.getDate();

    FieldValidator nonNullValidator
        = validators.get(ColorString.class);
    // A map with no ColorString entry throws here, before the background color getter runs.
    if (nonNullValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    nonNullValidator.validate(obj.getBackgroundColor());
  }
}
