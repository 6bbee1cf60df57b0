/*
 * Checks an NACategoryFrameParams before use. Any other Verifiable is rejected with
 * IllegalArgumentException. The method reads the backgroundColor that the params inherit from
 * FrameParams and looks up the validator stored in the map under the ColorString annotation class.
 * It throws RuntimeException when no validator is stored there and otherwise passes the color to
 * it.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NACategoryFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsMap) {
    if (!(verifiableObj instanceof NACategoryFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NACategoryFrameParams");
    }
    NACategoryFrameParams object = (NACategoryFrameParams) verifiableObj;
    String backgroundColor;
    backgroundColor = object.getBackgroundColor();
    FieldValidator _v_backgroundColorfieldValidator = validatorsMap.get(ColorString.class);
    // The lookup runs before anything looks at the color, so the map needs a ColorString entry
    // even when backgroundColor is null.
    if(_v_backgroundColorfieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    _v_backgroundColorfieldValidator.validate(backgroundColor);
    }
  }
