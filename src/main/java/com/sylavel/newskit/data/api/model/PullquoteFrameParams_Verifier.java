/*
 * Verifies a PullquoteFrameParams. A non-matching or null object raises IllegalArgumentException;
 * otherwise the background color goes to the ColorString validator, which must be present in the
 * map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PullquoteFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof PullquoteFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of PullquoteFrameParams");
        }
        PullquoteFrameParams verifiElem = (PullquoteFrameParams) verifiableObj;
        // The same validator instance is whatever the caller stored for ColorString.class, so
        // changing that map entry changes what colors this frame accepts.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
