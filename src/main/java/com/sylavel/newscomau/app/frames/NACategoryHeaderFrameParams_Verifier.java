/*
 * Checks an NACategoryHeaderFrameParams before use. Any other object type is refused with
 * IllegalArgumentException. The method takes the backgroundColor inherited from FrameParams and
 * fetches the validator keyed by the ColorString annotation class. It throws RuntimeException if
 * that key has no validator and otherwise hands the color to validate.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NACategoryHeaderFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsMap) {
    if (!(verifiableObj instanceof NACategoryHeaderFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NACategoryHeaderFrameParams");
    }
    NACategoryHeaderFrameParams object = (NACategoryHeaderFrameParams) verifiableObj;
    String backgroundColor;
    backgroundColor = object.getBackgroundColor();
    FieldValidator _v_backgroundColorfieldValidator = validatorsMap.get(ColorString.class);
    // The map is read before the color is inspected, so a ColorString validator must be present
    // even for params without a background color.
    if(_v_backgroundColorfieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    _v_backgroundColorfieldValidator.validate(backgroundColor);
    }
  }
