/*
 * Confirms that a Verifiable is an MEImage, reads its url, and then hands its background color to
 * the validator registered under ColorString.class. The method throws when the type is wrong, when
 * the validator is missing, or when the validator rejects the color.
 */
package com.news.metroreel.frame.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MEImage}
 */
public final class MEImage_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MEImage)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEImage");
    }

    MEImage className = (MEImage) verifiableObj;

    // The url getter runs before the validator lookup, so an exception from getUrl comes out ahead
    // of any missing-validator error.
    final String url = className.getUrl();

    FieldValidator instance$0 = validatorMap.get(ColorString.class);
    if (instance$0 != null) {
      instance$0.validate(className.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
