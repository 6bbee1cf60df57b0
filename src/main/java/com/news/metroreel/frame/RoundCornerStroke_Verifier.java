/*
 * Checks only that the object is a MEWeatherFrameParams.RoundCornerStroke. No validator is looked
 * up, so any map passes, including an empty one.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RoundCornerStroke_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        // Null is rejected too, since instanceof is false for null.
        if(!(verifiableObj instanceof MEWeatherFrameParams.RoundCornerStroke)) throw new IllegalArgumentException("expected verifiableObj as instance of MEWeatherFrameParams.RoundCornerStroke");
        MEWeatherFrameParams.RoundCornerStroke moo = (MEWeatherFrameParams.RoundCornerStroke) verifiableObj;
    }
}
