/*
 * Confirms a Verifiable is an MEMedia and reads its content URL and title. Neither value is
 * validated and the validator map is never consulted, so the only failure raised here is the type
 * check.
 */
package com.sylavel.newscomau.app.frames.audio.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEMedia_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> typeValidatorMap) {
    if (!(verifiableObj instanceof MEMedia)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEMedia");
    }
    MEMedia instance = (MEMedia) verifiableObj;
    instance.getContentUrl();
    instance.getTitle();
  }
}
