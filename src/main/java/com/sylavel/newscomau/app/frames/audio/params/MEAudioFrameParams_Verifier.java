/*
 * Checks an MEAudioFrameParams object field by field. It rejects any other Verifiable type and
 * reads the media field without validating it. It then passes each of seven color-string fields
 * through the single validator registered for ColorString.
 */
package com.sylavel.newscomau.app.frames.audio.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEAudioFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> typeValidatorMap) {
    if (!(verifiableObj instanceof MEAudioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEAudioFrameParams");
    }
    MEAudioFrameParams instance = (MEAudioFrameParams) verifiableObj;
    instance.getMedia();
    // A missing ColorString entry throws rather than skipping the checks, so the map must hold one
    // before any params object is verified.
    FieldValidator validator = typeValidatorMap.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(instance.getBackgroundColor());
    validator.validate(instance.getControlsBackground());
    validator.validate(instance.getControlsIconColor());
    validator.validate(instance.getProgressIndicatorColor());
    validator.validate(instance.getTrackBackgroundColor());
    validator.validate(instance.getTrackProgressColor());
    validator.validate(instance.getTrackSecondaryProgressColor());
  }
}
