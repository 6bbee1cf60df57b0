/*
 * Validates the background colour of the nested FrameStyle.Layout type with the ColorString
 * validator drawn from the map.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Layout_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The type test names the nested class, so a FrameStyle itself is rejected here with
    // IllegalArgumentException.
    if (!(verifiableObj instanceof FrameStyle.Layout)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameStyle.Layout");
    }
    final FrameStyle.Layout layout = (FrameStyle.Layout) verifiableObj;
    // Without a ColorString entry the method throws RuntimeException and never validates the
    // colour.
    FieldValidator validator = validatorMap.get(ColorString.class);
 	  if (validator==null) {
 	  throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
   
 	  validator
 	  .validate(layout.getBackgroundColor());
   }
}
