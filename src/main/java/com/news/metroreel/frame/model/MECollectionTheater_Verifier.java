/*
 * Confirms that a Verifiable is an MECollectionTheater, then reads its id and type through their
 * getters; the validator map is never looked at, so an empty map is accepted.
 */
package com.news.metroreel.frame.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MECollectionTheater}
 */
public final class MECollectionTheater_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MECollectionTheater)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECollectionTheater");
    }

    MECollectionTheater className = (MECollectionTheater) verifiableObj;

    // The getters run in this order, so if getId throws, getType is not called, and the exception
    // leaves verify.
    final String id = className.getId();
    final String type = className.getType();
  }
}
