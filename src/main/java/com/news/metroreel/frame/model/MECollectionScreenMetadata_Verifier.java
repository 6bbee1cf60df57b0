/*
 * Confirms that a Verifiable is an MECollectionScreenMetadata, then hands its background color to
 * the validator stored in the map under ColorString.class. The static verify either returns
 * normally or throws, in one of three cases: the object has the wrong type, no validator is
 * registered, or the validator itself rejects the value.
 */
package com.news.metroreel.frame.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MECollectionScreenMetadata}
 */
public final class MECollectionScreenMetadata_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MECollectionScreenMetadata)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MECollectionScreenMetadata");
    }

    MECollectionScreenMetadata className = (MECollectionScreenMetadata) verifiableObj;

    // The map needs an entry for ColorString.class; a missing key or a null value takes the else
    // branch and throws a RuntimeException naming that annotation.
    FieldValidator instance$0 = validatorMap.get(ColorString.class);
    if (instance$0 != null) {
      instance$0.validate(className.getBackgroundColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
  }
}
