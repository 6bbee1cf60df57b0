/*
 * Type check for ScreenQuery.Filter: anything else, including null, raises
 * IllegalArgumentException, while any Filter instance passes because none of its fields is
 * validated and the validator map is never read.
 */
package com.news.metroreel.repository;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Filter_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    if (!(verifiableObj instanceof ScreenQuery.Filter)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ScreenQuery.Filter");
    } else {
      ScreenQuery.Filter verifiableClass = (ScreenQuery.Filter)verifiableObj;
    }
  }
}
