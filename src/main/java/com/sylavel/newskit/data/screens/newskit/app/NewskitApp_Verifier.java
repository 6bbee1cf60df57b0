/*
 * Checks that a Verifiable is a NewskitApp, then casts it and reads its id; any other type is
 * rejected with IllegalArgumentException.
 */
package com.sylavel.newskit.data.screens.newskit.app;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NewskitApp_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        // A null verifiableObj also fails instanceof and so throws here.
        if (!(verifiableObj instanceof NewskitApp)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NewskitApp");
        }

        NewskitApp object = (NewskitApp) verifiableObj;
        object.getId();
    }
}
