/*
 * Confirms the argument is an Addition, throwing IllegalArgumentException otherwise, then reads
 * its type; nothing in the validator map is consulted.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Addition}.
 */
public final class Addition_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null fails instanceof too, so a null argument takes this branch.
        if (!(verifiableObj instanceof Addition)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Addition");
        }
        Addition obj = (Addition) verifiableObj;
        obj.getType();
    }
}
