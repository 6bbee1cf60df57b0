/*
 * Validates MEFavouriteListFrameParams by passing its background colour to the FieldValidator
 * keyed by the ColorString annotation class. Any other Verifiable type fails with
 * IllegalArgumentException.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEFavouriteListFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiable,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotationClass) {
    if (!(verifiable instanceof MEFavouriteListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEFavouriteListFrameParams");
    }
    MEFavouriteListFrameParams targetObj = (MEFavouriteListFrameParams) verifiable;
    // The lookup is by annotation class, not field name. Without that entry, verification throws
    // RuntimeException before the colour is examined, even when the colour is null.
    FieldValidator colorStringValidator = validatorsByAnnotationClass.get(ColorString.class);
    if (colorStringValidator != null) {
      colorStringValidator.validate(targetObj.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
