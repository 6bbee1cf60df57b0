/*
 * Checks that the object is a TickerListFrameParams.Ticker, throwing IllegalArgumentException for
 * any other type, then reads its name and symbol. The validator map is never consulted, so an
 * empty map is accepted, and any exception from those getters reaches the caller.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Ticker_Verifier implements Verifier {

  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof TickerListFrameParams.Ticker)) {
      throw new java.lang.IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams.Ticker");
    }
    TickerListFrameParams.Ticker target = (TickerListFrameParams.Ticker) verifiableObj;
    target.getName();
    target.getSymbol();
    return;
  }
}
