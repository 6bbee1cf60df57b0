/*
 * Confirms that a Verifiable is an MECollectionScreen, then reads its frames and id through their
 * getters; the validator map is never looked at, so an empty map is accepted.
 */
package com.news.metroreel.frame.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MECollectionScreen}
 */
public final class MECollectionScreen_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MECollectionScreen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECollectionScreen");
    }

    MECollectionScreen className = (MECollectionScreen) verifiableObj;

    // Each getter runs here, so an exception raised by either one propagates out of verify.
    className.getFrames();
    final String id = className.getId();
  }
}
