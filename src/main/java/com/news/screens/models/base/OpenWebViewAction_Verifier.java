/*
 * Confirms the argument is an OpenWebViewAction and reads its identifier; no FieldValidator is
 * looked up.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link OpenWebViewAction}.
 */
public final class OpenWebViewAction_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null fails instanceof, so a null argument is reported as the wrong type.
        if (!(verifiableObj instanceof OpenWebViewAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of OpenWebViewAction");
        }
        OpenWebViewAction obj = (OpenWebViewAction) verifiableObj;
        // The identifier is fetched and not checked here.
        obj.getIdentifier();
    }
}
