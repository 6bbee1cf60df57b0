package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks an App after parsing. The validators map is not read, because no field here needs one.
 */
public final class App_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof App)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of App");
        }

        App<?> object = (App<?>) verifiableObj;
        // Reading the lateinit id throws when the JSON gave none.
        object.getId();
    }
}
