/*
 * Checks a parsed object by requiring it to be an MENewskitApp, which throws
 * IllegalArgumentException otherwise, and then reads its id.
 */
package com.news.metroreel;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks an MENewskitApp after parsing (the ME app's AppParser type), as NewskitApp_Verifier does.
 */
public final class MENewskitApp_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        // Any other type, including null, fails here before the cast.
        if (!(verifiableObj instanceof MENewskitApp)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MENewskitApp");
        }

        MENewskitApp object = (MENewskitApp) verifiableObj;
        object.getId();
    }
}
