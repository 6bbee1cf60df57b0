/*
 * Checks a TickerListFrameParams. Any other Verifiable type is rejected with
 * IllegalArgumentException. It then reads the tickers and passes the background colour to the
 * validator stored under the ColorString key of the supplied map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TickerListFrameParams_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TickerListFrameParams)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams");
    }
    TickerListFrameParams target = (TickerListFrameParams) verifiableObj;
    target.getTickers();
    // The map must hold a ColorString validator. Without one, a RuntimeException is thrown even
    // when the colour itself would pass, and any exception from validate reaches the caller
    // unchanged.
    FieldValidator backgroundColorValidator = validatorMap.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new java.lang.RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(target.getBackgroundColor());
    return;
  }
}
