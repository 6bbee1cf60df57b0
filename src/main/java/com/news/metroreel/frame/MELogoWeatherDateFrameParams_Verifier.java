/*
 * Runs the ColorString validator from the given map against the background color of a
 * MELogoWeatherDateFrameParams. It throws if the object is of another type or if no such validator
 * was registered.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MELogoWeatherDateFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // The type check comes first, so a wrong object is rejected even when the map lacks the
        // validator.
        if(!(verifiableObj instanceof MELogoWeatherDateFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MELogoWeatherDateFrameParams");
        } else {
            MELogoWeatherDateFrameParams params = (MELogoWeatherDateFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // The validator alone decides what happens to a bad or null color; this method
                // adds no check of its own.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
