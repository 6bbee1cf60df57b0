package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ColorStyle_Verifier implements Verifier {
  /**
   * Throws IllegalArgumentException for any object that is not a ColorStyle, before the map is
   * consulted.
   */
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof ColorStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ColorStyle");
    }
    final ColorStyle colorstyle = (ColorStyle) verifiableObj;
      // NO VALIDATOR FOR getIdentifier
      colorstyle.getIdentifier();
      // The identifier is read but not validated; both colours depend on the ColorString
      // validator.
      FieldValidator validator = validatorMap.get(ColorString.class);
	  if (validator==null) {
	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}
	  
	  // The default colour is checked before the dark colour.
	  validator
	  .validate(colorstyle.getDefault());
	  validator
	  .validate(colorstyle.getDark());
  }
}
