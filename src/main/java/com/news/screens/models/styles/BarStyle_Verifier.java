/*
 * Verifies a parsed BarStyle by fetching the ColorString validator from the supplied map and
 * applying it to the accent, primary, dark primary, translucent primary and shadow colours in that
 * order. A null or foreign object is rejected before the map is read.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BarStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof BarStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of BarStyle");
    }
    final BarStyle barstyle = (BarStyle) verifiableObj;
      // A map without a ColorString entry makes this throw RuntimeException before any colour is
      // checked.
      FieldValidator validator = validatorMap.get(ColorString.class);
	  if (validator==null) {
	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}
	  
	  validator
	  .validate(barstyle.getAccentColor());
	  validator
	  .validate(barstyle.getPrimaryColor());
	  validator
	  .validate(barstyle.getPrimaryColorDark());
	  validator
	  .validate(barstyle.getPrimaryColorTranslucent());
	  validator
	  .validate(barstyle.getShadowColor());
  }
}
