/*
 * Looks up the ColorString validator in the caller's map and uses it to check the background color
 * of a MESportEventFrameParams. It throws when the object has the wrong type or the validator is
 * missing.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MESportEventFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MESportEventFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESportEventFrameParams");
        } else {
            MESportEventFrameParams params = (MESportEventFrameParams)verifiableObj;
            // For example, a map holding validators only under other annotation keys yields null
            // here, which leads to the RuntimeException below.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
