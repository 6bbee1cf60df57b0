/*
 * Confirms that a Verifiable is an MEShareFrameMenuAction and then reads its identifier; the
 * validator map is never looked at, so an empty map is accepted.
 */
package com.news.metroreel.frame.model.menu.action;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MEShareFrameMenuAction}
 */
public final class MEShareFrameMenuAction_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MEShareFrameMenuAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEShareFrameMenuAction");
    }

    MEShareFrameMenuAction className = (MEShareFrameMenuAction) verifiableObj;

    // The only field access is this getter call, so an exception it throws is the only failure
    // besides a wrong type.
    final String identifier = className.getIdentifier();
  }
}
