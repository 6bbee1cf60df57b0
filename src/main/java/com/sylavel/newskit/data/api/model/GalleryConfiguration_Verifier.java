/*
 * Verifies a GalleryConfiguration object: after a type check, the single ColorString validator
 * from the map checks the background color and then the selected background color.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryConfiguration_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Null fails instanceof as well, so it raises IllegalArgumentException here.
    if (!(verifiableObj instanceof GalleryConfiguration)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of GalleryConfiguration");
    }

    GalleryConfiguration instance = (GalleryConfiguration) verifiableObj;

    FieldValidator backgroundcolorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // Without this map entry neither color is validated; a RuntimeException is thrown instead.
    if (backgroundcolorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundcolorValidator.validate(instance.getBackgroundColor());

    // The same validator instance that checked the background color is reused for the selected
    // background color.
    backgroundcolorValidator.validate(instance.getSelectedBackgroundColor());
  }
}
