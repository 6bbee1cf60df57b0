/*
 * Verifies a Divider object by checking its type and then validating its color with the
 * ColorString validator from the supplied map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Divider_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Null and other types fail instanceof, raising IllegalArgumentException.
    if (!(verifiableObj instanceof Divider)) {

      throw new java.lang.IllegalArgumentException(
          "expected verifiableObj as instance of Divider");
    }

    Divider instance = (Divider) verifiableObj;

    FieldValidator colorValidator = (FieldValidator) validatorMap.get(ColorString.class);

    // Without a ColorString entry in the map, a RuntimeException is thrown and the color is not
    // checked.
    if (colorValidator == null) {
      throw new RuntimeException(
          "no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    colorValidator.validate(instance.getColor());
  }
}
