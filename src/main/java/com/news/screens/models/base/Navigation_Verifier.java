/*
 * Confirms the argument is a Navigation, throwing IllegalArgumentException otherwise, then reads
 * its type; the validator map plays no part.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation}.
 */
public final class Navigation_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Navigation)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation");
        }
        Navigation obj = (Navigation) verifiableObj;
        // The type is not examined, so any failure here can come only from the getter.
        obj.getType();
    }
}
