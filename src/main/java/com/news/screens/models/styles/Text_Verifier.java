/*
 * Confirms the object is a Text and reads its text without validation; a wrong or null argument
 * throws IllegalArgumentException, and the validator map is not read.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Text_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Text)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Text");
    }
    final Text text = (Text) verifiableObj;
      // NO VALIDATOR FOR getText
      text.getText();
  }
}
