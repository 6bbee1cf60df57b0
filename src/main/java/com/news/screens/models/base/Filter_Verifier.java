/*
 * Confirms the argument is a Filter, then reads its key and its value in that order; no
 * FieldValidator is looked up.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Filter}.
 */
public final class Filter_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Filter)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Filter");
        }
        Filter obj = (Filter) verifiableObj;
        // Neither result is examined here; any rejection would have to come from the getters
        // themselves.
        obj.getKey();
        obj.getValue();
    }
}
