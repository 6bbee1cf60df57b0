/*
 * Confirms the argument is a MenuItem, throwing IllegalArgumentException for any other type or
 * null, then reads its id; the validator map is not read.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link MenuItem}.
 */
public final class MenuItem_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof MenuItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MenuItem");
        }
        MenuItem obj = (MenuItem) verifiableObj;
        // The id is fetched but not compared or stored.
        obj.getId();
    }
}
