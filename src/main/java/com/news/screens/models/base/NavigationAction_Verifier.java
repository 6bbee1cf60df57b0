/*
 * Confirms the argument is a NavigationAction and reads its identifier; unlike the color-checking
 * verifiers in this package, it looks nothing up in the validator map.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link NavigationAction}.
 */
public final class NavigationAction_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null fails instanceof and gets this exception too.
        if (!(verifiableObj instanceof NavigationAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NavigationAction");
        }
        NavigationAction obj = (NavigationAction) verifiableObj;
        obj.getIdentifier();
    }
}
