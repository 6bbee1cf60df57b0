/*
 * Confirms the argument is a Theater, throwing IllegalArgumentException otherwise, then reads its
 * id and then its type; no validator is applied.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Theater}.
 */
public final class Theater_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Theater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theater");
        }
        Theater obj = (Theater) verifiableObj;
        // Neither value is inspected; only the getters could fail.
        obj.getId();
        obj.getType();
    }
}
