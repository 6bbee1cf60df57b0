/*
 * Verifies a MEWeatherFrameParams object by running its background color through the validator the
 * caller keyed by ColorString. Its nested RoundCornerStroke type has its own verifier, which this
 * method does not call.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEWeatherFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof MEWeatherFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEWeatherFrameParams");
        MEWeatherFrameParams moo = (MEWeatherFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        fieldValidator = fieldValidators.get(ColorString.class);
        // A missing ColorString entry raises an error instead of skipping the check, so the caller
        // must register one.
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
