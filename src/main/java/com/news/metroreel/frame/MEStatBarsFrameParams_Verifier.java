/*
 * Checks a MEStatBarsFrameParams by handing its background color to the ColorString validator the
 * caller registered in the map. It throws when given any other type or when that validator is
 * absent.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEStatBarsFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MEStatBarsFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEStatBarsFrameParams");
        } else {
            MEStatBarsFrameParams params = (MEStatBarsFrameParams)verifiableObj;
            // Returns null both when the key is missing and when it maps to null, and both cases
            // take the RuntimeException branch.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
