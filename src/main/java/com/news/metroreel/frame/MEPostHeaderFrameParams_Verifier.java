/*
 * Checks that a MEPostHeaderFrameParams carries a background color accepted by the ColorString
 * validator taken from the caller's map. It fails fast on a wrong object type or an absent
 * validator.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEPostHeaderFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MEPostHeaderFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEPostHeaderFrameParams");
        } else {
            // The instanceof test above guarantees this cast succeeds.
            MEPostHeaderFrameParams params = (MEPostHeaderFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // The getter's value goes to the validator unchanged, null included, and no other
                // field of the params object is examined.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
