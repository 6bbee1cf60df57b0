/*
 * Checks a YoutubeFrameParams. It rejects anything else with IllegalArgumentException, then
 * validates the background colour through the validator keyed by ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class YoutubeFrameParams_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof YoutubeFrameParams)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of YoutubeFrameParams");
    }
    YoutubeFrameParams target = (YoutubeFrameParams) verifiableObj;
    // A missing ColorString entry ends the check with RuntimeException before the colour is looked
    // at. Exceptions from validate pass to the caller.
    FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(target.getBackgroundColor());
    return;
  }
}
