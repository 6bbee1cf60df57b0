/*
 * Checks the colour of a FramesDivider by looking up the ColorString validator and applying it to
 * the result of getColor.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FramesDivider_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FramesDivider)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FramesDivider");
    }
    final FramesDivider framesdivider = (FramesDivider) verifiableObj;
    // The lookup comes after the type check, so a wrong type is reported as
    // IllegalArgumentException even when the map lacks a ColorString entry; a missing entry
    // otherwise throws RuntimeException before validation.
    FieldValidator validator = validatorMap.get(ColorString.class);
 	  if (validator==null) {
 	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
   
 	  validator
 	  .validate(framesdivider.getColor());
   }
}
