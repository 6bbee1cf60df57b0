/*
 * Confirms that a Verifiable is an MEDeleteFrameMenuAction, then reads its bookmark manager and
 * its identifier through their getters. The validator map is never looked at, so an empty map is
 * accepted.
 */
package com.news.metroreel.frame.model.menu.action;

import com.news.annotation.Verifier;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MEDeleteFrameMenuAction}
 */
public final class MEDeleteFrameMenuAction_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MEDeleteFrameMenuAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEDeleteFrameMenuAction");
    }

    MEDeleteFrameMenuAction className = (MEDeleteFrameMenuAction) verifiableObj;

    // The bookmark manager is read first, so an exception from that getter means getIdentifier is
    // never called.
    final MEBookmarkManager bookmarkManager = className.getBookmarkManager();
    final String identifier = className.getIdentifier();
  }
}
