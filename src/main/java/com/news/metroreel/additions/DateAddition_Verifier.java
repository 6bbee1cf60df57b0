/*
 * Checks a DateAddition passed in as a Verifiable. Any other type is rejected with
 * IllegalArgumentException, and then the type getter is read once. The validators map is never
 * consulted, so it may be empty.
 */
package com.news.metroreel.additions;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Please, don't modify. Formed automatically
 */
public final class DateAddition_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof DateAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of DateAddition");
    }

    final DateAddition modelObject = (DateAddition) verifiableObj;

    modelObject.getType();

  }
}
