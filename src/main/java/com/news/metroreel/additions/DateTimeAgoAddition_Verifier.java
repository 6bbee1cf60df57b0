/*
 * Checks a DateTimeAgoAddition passed in as a Verifiable and rejects any other type with
 * IllegalArgumentException. The validators map is not used here.
 */
package com.news.metroreel.additions;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Please, don't modify. Formed automatically
 */
public final class DateTimeAgoAddition_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof DateTimeAgoAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of DateTimeAgoAddition");
    }

    final DateTimeAgoAddition modelObject = (DateTimeAgoAddition) verifiableObj;

    // The type getter's result is discarded, so the only failure this step can raise is one thrown
    // by the getter itself.
    modelObject.getType();

  }
}
