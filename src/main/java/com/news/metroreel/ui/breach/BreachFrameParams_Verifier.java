/*
 * Checks that a BreachFrameParams object's background colour passes the validator registered in
 * the map under the ColorString annotation class.
 */
package com.news.metroreel.ui.breach;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BreachFrameParams_Verifier implements Verifier {
  /**
   * Both the type check and the lookup happen before any validation. A wrong object type throws
   * IllegalArgumentException, and a map with no ColorString.class entry returns null and throws
   * RuntimeException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsMap) {
    if (!(verifiableObj instanceof BreachFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of BreachFrameParams");
    BreachFrameParams breachFrameParams = (BreachFrameParams)verifiableObj;
    FieldValidator backgroundColorValidator = validatorsMap.get(ColorString.class);
    if (backgroundColorValidator == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    // Whether an invalid colour throws or is tolerated is decided by the supplied FieldValidator,
    // not here.
    backgroundColorValidator.validate(breachFrameParams.getBackgroundColor());
  }
}
