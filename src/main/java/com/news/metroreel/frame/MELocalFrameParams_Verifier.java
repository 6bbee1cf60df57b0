/*
 * Verifies a MELocalFrameParams by looking up the validator stored under ColorString in the
 * supplied map and running it on the object's background color. Nothing else on the object is
 * checked.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MELocalFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MELocalFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MELocalFrameParams");
        } else {
            MELocalFrameParams params = (MELocalFrameParams)verifiableObj;
            // A null map would throw NullPointerException here, before the missing-validator
            // branch is reached.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
