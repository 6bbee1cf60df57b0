/*
 * Runs the ColorString validator over a TextStyle's background colour and then its text colour,
 * after confirming the object's type.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TextStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails instanceof, so it is rejected here.
    if (!(verifiableObj instanceof TextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TextStyle");
    }
    final TextStyle textstyle = (TextStyle) verifiableObj;
      // The map is keyed by annotation class; without a ColorString key this throws
      // RuntimeException before either colour is checked.
      FieldValidator validator = validatorMap.get(ColorString.class);
	  if (validator==null) {
	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}

	validator
	  .validate(textstyle.getBackgroundColor());
	  validator
	  .validate(textstyle.getTextColor());
  }
}
