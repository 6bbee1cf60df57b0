/*
 * Confirms the argument is a FrameParams and passes its background color to the validator
 * registered under the ColorString annotation class, so the color check itself is supplied by the
 * caller's map.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameParams}.
 */
public final class FrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof FrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
        }
        FrameParams obj = (FrameParams) verifiableObj;
        FieldValidator fieldValidator;
        fieldValidator = allValidators.get(ColorString.class);
        // The registration check comes before any color is read, so a map lacking ColorString
        // fails even for a valid color.
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        } else {
            fieldValidator.validate(obj.getBackgroundColor());
        }
    }
}
