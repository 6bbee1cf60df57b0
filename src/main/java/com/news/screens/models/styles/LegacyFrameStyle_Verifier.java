/*
 * Type-checks a LegacyFrameStyle, reads its identifier unchecked, then validates its background
 * colour with the ColorString validator from the map.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LegacyFrameStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails instanceof and is rejected with IllegalArgumentException.
    if (!(verifiableObj instanceof LegacyFrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of LegacyFrameStyle");
    }
    final LegacyFrameStyle legacyframestyle = (LegacyFrameStyle) verifiableObj;
      // NO VALIDATOR FOR getIdentifier
      legacyframestyle.getIdentifier();
      // The identifier is read before this lookup, so it is fetched even when a missing
      // ColorString entry then makes the method throw RuntimeException.
      FieldValidator validator = validatorMap.get(ColorString.class);
	  if (validator==null) {
	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}
	  
	  validator
	  .validate(legacyframestyle.getBackgroundColor());
  }
}
