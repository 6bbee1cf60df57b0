/*
 * Confirms the argument is a BodyFrameParams, reads its body, and then validates its background
 * color with the validator registered under the ColorString annotation class.
 */
package com.news.screens.models.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link BodyFrameParams}.
 */
public final class BodyFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof BodyFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BodyFrameParams");
        }
        BodyFrameParams obj = (BodyFrameParams) verifiableObj;
        // The body is read before the validator lookup, so it is fetched even when the color check
        // later fails.
        obj.getBody();
        FieldValidator fieldValidator;
        fieldValidator = allValidators.get(ColorString.class);
        // A map with no ColorString entry fails with a RuntimeException instead of skipping the
        // color.
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        } else {
            fieldValidator.validate(obj.getBackgroundColor());
        }
    }
}
