/*
 * Verifies an ArticleFrameParams object with a type guard, then checks its background color with
 * the ColorString validator looked up in the supplied map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any argument that is not an ArticleFrameParams, null included, raises
    // IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof ArticleFrameParams)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of ArticleFrameParams");
    }

    ArticleFrameParams instance = (ArticleFrameParams) verifiableObj;

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // A map missing ColorString.class makes verification fail with RuntimeException instead of
    // skipping the color check.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());
  }
}
