/*
 * Checks a ScreenFrameParams: the type guard comes first, then the screen getter is read, and
 * finally the background color is passed to the ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScreenFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof ScreenFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ScreenFrameParams");
        }
        ScreenFrameParams verifiElem = (ScreenFrameParams) verifiableObj;
        // The screen value is read but not passed to any validator here.
        verifiElem.getScreen();

        // An absent or null ColorString entry throws RuntimeException; the caller must register it
        // to verify this frame.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
