/*
 * Validates both colours of a TabTextStyle, the normal colour first and then the selected colour,
 * using the single ColorString validator taken from the map.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TabTextStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TabTextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TabTextStyle");
    }
    final TabTextStyle tabtextstyle = (TabTextStyle) verifiableObj;
      // A missing ColorString entry throws RuntimeException here, so neither colour is validated.
      FieldValidator validator = validatorMap.get(ColorString.class);
	  if (validator==null) {
	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}

	// The same validator instance is reused for both getters.
	validator
	  .validate(tabtextstyle.getColor());
	  validator
	  .validate(tabtextstyle.getSelectedColor());
  }
}
