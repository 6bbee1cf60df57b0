/*
 * Verifies a CommentsListFrameParams object by calling its screen and template comment frame
 * getters. It then runs the ColorString validator from the supplied map on its background color.
 */
package com.sylavel.newskit.comments.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CommentsListFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The instanceof test rejects both null and any other Verifiable type with
    // IllegalArgumentException, so the cast below cannot fail.
    if (!(verifiableObj instanceof CommentsListFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of CommentsListFrameParams");
    }

    CommentsListFrameParams instance = (CommentsListFrameParams) verifiableObj;

    // The screen and template frame values are read but discarded.
    instance.getScreen();

    instance.getTemplateCommentFrame();

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // Without a ColorString entry in the map, the background color is never validated and a
    // RuntimeException is thrown instead.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());
  }
}
