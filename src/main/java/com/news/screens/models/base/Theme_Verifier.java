/*
 * Confirms the argument is a Theme and reads its bar styles; the validator map supplied by the
 * caller is not consulted.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Theme}.
 */
public final class Theme_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Theme)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theme");
        }
        Theme obj = (Theme) verifiableObj;
        // The bar styles are fetched, but their contents are not checked here.
        obj.getBarStyles();
    }
}
