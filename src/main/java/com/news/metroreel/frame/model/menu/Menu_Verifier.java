/*
 * Checks only that a Verifiable is a Menu and throws IllegalArgumentException if it is not; after
 * the cast it reads no fields and never touches the validator map.
 */
package com.news.metroreel.frame.model.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link Menu}
 */
public final class Menu_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Menu)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Menu");
    }

    Menu className = (Menu) verifiableObj;
  }
}
