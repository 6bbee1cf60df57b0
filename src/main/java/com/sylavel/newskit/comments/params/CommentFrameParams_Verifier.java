/*
 * Checks a decoded CommentFrameParams object against a map of validators keyed by annotation
 * class. A type check runs first, then the author, body, comment id and date getters are called.
 * The ColorString validator is then looked up and applied to the background color.
 */
package com.sylavel.newskit.comments.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CommentFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null argument also fails this instanceof test, so it raises IllegalArgumentException
    // rather than a NullPointerException.
    if (!(verifiableObj instanceof CommentFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of CommentFrameParams");
    }

    CommentFrameParams instance = (CommentFrameParams) verifiableObj;

    // These four getter results are not kept; only an exception thrown by a getter would change
    // the outcome.
    instance.getAuthor();

    instance.getBody();

    instance.getCommentId();

    instance.getDate();

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // A map with no ColorString entry stops verification here with a RuntimeException before any
    // color is checked.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());
  }
}
