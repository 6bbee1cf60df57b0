/*
 * Confirms the argument is a Navigation.NavigationItem and reads its name and then its theater id;
 * no FieldValidator is applied.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation.NavigationItem}.
 */
public final class NavigationItem_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Any other type, including null, is rejected before either getter runs.
        if (!(verifiableObj instanceof Navigation.NavigationItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationItem");
        }
        Navigation.NavigationItem obj = (Navigation.NavigationItem) verifiableObj;
        // Both results are dropped, so only the getters' own behaviour can fail verification.
        obj.getName();
        obj.getTheaterId();
    }
}
