/*
 * Checks a TwitterFrameParams. Any other Verifiable type is rejected with
 * IllegalArgumentException. It then reads the tweet and validates the background colour with the
 * validator registered under ColorString.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TwitterFrameParams_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TwitterFrameParams)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of TwitterFrameParams");
    }
    TwitterFrameParams target = (TwitterFrameParams) verifiableObj;
    target.getTweet();
    // A map lacking the ColorString key makes the check fail with RuntimeException regardless of
    // the colour value; exceptions from validate are not caught here.
    FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(target.getBackgroundColor());
    return;
  }
}
