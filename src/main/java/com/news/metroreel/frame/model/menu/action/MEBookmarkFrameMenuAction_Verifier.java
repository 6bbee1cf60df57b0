/*
 * Confirms that a Verifiable is an MEBookmarkFrameMenuAction, then reads the bookmark manager,
 * identifier, request-params builder and theater repository through their getters. The validator
 * map is never looked at, so an empty map is accepted, and the method fails only on a wrong type
 * or on an exception from one of the getters.
 */
package com.news.metroreel.frame.model.menu.action;

import com.news.annotation.Verifier;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link MEBookmarkFrameMenuAction}
 */
public final class MEBookmarkFrameMenuAction_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof MEBookmarkFrameMenuAction)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEBookmarkFrameMenuAction");
    }

    MEBookmarkFrameMenuAction className = (MEBookmarkFrameMenuAction) verifiableObj;

    // The getters run in the order written, so if one of them throws, the ones after it are not
    // called and the exception leaves verify.
    final MEBookmarkManager bookmarkManager = className.getBookmarkManager();
    final String identifier = className.getIdentifier();
    final RequestParamsBuilder requestParamsBuilder = className.getRequestParamsBuilder();
    final TheaterRepository theaterRepository = className.getTheaterRepository();
  }
}
