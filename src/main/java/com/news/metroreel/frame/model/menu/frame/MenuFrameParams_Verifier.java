/*
 * Checks a parsed MenuFrameParams object by handing its background color to the validator
 * registered for the ColorString annotation, using a map of validators keyed by annotation class
 * that the caller supplies.
 */
package com.news.metroreel.frame.model.menu.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MenuFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    // A null or differently typed object fails this test and is rejected with
    // IllegalArgumentException before the map is touched.
    if (!(verifiableObj instanceof MenuFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MenuFrameParams");
    } else {
      MenuFrameParams verifiableClass = (MenuFrameParams)verifiableObj;
      FieldValidator colorString_validator = fieldValidatorsMap.get(ColorString.class);
      if (colorString_validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      colorString_validator.validate(verifiableClass.getBackgroundColor());
    }
  }
}
