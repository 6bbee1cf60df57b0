/*
 * Verifier for MEWeatherFrameParams.IconSize that only checks the object's type: it reads nothing
 * from the validator map, so any correctly typed object passes and anything else gets
 * IllegalArgumentException.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IconSize_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEWeatherFrameParams.IconSize)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEWeatherFrameParams.IconSize");
    }

    MEWeatherFrameParams.IconSize concreteObj = (MEWeatherFrameParams.IconSize) verifiableObj;
  }
}
