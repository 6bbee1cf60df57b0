/*
 * Checks a SimpleFrameStyle by passing its background color to the ColorString validator from the
 * caller's map, and fails fast when the object has the wrong type or no such validator is
 * registered.
 */
package com.news.metroreel.frame.style;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SimpleFrameStyle_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    if (!(verifiableObj instanceof SimpleFrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SimpleFrameStyle");
    } else {
      SimpleFrameStyle verifiableClass = (SimpleFrameStyle)verifiableObj;
      verifiableClass.getIdentifier();
      FieldValidator colorString_validator = fieldValidatorsMap.get(ColorString.class);
      // A missing ColorString entry is treated as a setup error and raised as RuntimeException, so
      // the color is never left unchecked without notice.
      if (colorString_validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      colorString_validator.validate(verifiableClass.getBackgroundColor());
    }
  }
}
