/*
 * Verifies a CoralCommentsListFrameParams. Any other Verifiable is rejected, and the article id,
 * screen and template comment frame getters are called in order. The background color is then
 * checked by the validator found in the map under ColorString.class.
 */
package com.sylavel.newskit.comments.coral.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CoralCommentsListFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // instanceof is false for null as well, so a null argument ends in IllegalArgumentException
    // and the cast that follows is always valid.
    if (!(verifiableObj instanceof CoralCommentsListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CoralCommentsListFrameParams");
    }

    CoralCommentsListFrameParams obj = (CoralCommentsListFrameParams) verifiableObj;

    obj.getArticleId();
    obj.getScreen();
    obj.getTemplateCommentFrame();

    FieldValidator nonNullValidator
        = validators.get(ColorString.class);
    // The validator is looked up by annotation class; a missing entry is reported here rather than
    // as a NullPointerException on validate.
    if (nonNullValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    nonNullValidator.validate(obj.getBackgroundColor());
  }
}
