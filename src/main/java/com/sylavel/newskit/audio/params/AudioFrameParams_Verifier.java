/*
 * Checks an AudioFrameParams object: it rejects any other type, reads its media, then passes each
 * of seven colour fields to the validator registered under ColorString.
 */
package com.sylavel.newskit.audio.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier implements Verifier {
  public static final void verify(
      Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
    // The type check comes before the cast, so a wrong type fails with IllegalArgumentException
    // instead of ClassCastException.
    if (!(verifiableObj instanceof AudioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
    }
    AudioFrameParams instance = (AudioFrameParams) verifiableObj;
    FieldValidator validator;

    instance.getMedia();
    // Validators are looked up by annotation class. If the map lacks ColorString, the whole check
    // fails before any colour is examined.
    validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // One validator instance is used for all seven colour getters, which are checked in the order
    // listed.
    validator.validate(instance.getBackgroundColor());
    validator.validate(instance.getControlsBackground());
    validator.validate(instance.getControlsIconColor());
    validator.validate(instance.getProgressIndicatorColor());
    validator.validate(instance.getTrackBackgroundColor());
    validator.validate(instance.getTrackProgressColor());
    validator.validate(instance.getTrackSecondaryProgressColor());
  }
}
