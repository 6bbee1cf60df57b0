/*
 * Checks a StrokeableRadiusFrameStyle in the same way as the other frame styles: a type test
 * first, then a lookup of the ColorString validator, then validation of the background color
 * alone.
 */
package com.news.metroreel.frame.style;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class StrokeableRadiusFrameStyle_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    if (!(verifiableObj instanceof StrokeableRadiusFrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of StrokeableRadiusFrameStyle");
    } else {
      StrokeableRadiusFrameStyle verifiableClass = (StrokeableRadiusFrameStyle)verifiableObj;
      verifiableClass.getIdentifier();
      // The map is keyed by annotation class, and only the ColorString entry is read here, so any
      // other validators in the map are ignored.
      FieldValidator colorString_validator = fieldValidatorsMap.get(ColorString.class);
      if (colorString_validator == null) {
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      }
      colorString_validator.validate(verifiableClass.getBackgroundColor());
    }
  }
}
