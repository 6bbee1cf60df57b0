/*
 * Checks a SleepTimerFrameParams object: it rejects any other type, reads its items, and runs the
 * ColorString validator over its one colour field.
 */
package com.sylavel.newskit.audio.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SleepTimerFrameParams_Verifier implements Verifier {
  public static final void verify(
      Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // A wrong type fails with IllegalArgumentException before the cast is attempted.
    if (!(verifiableObj instanceof SleepTimerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
    }
    SleepTimerFrameParams instance = (SleepTimerFrameParams) verifiableObj;
    FieldValidator validator;

    instance.getItems();
    // A map without a ColorString entry causes a RuntimeException, even though only the background
    // colour needs it.
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(instance.getBackgroundColor());
  }
}
