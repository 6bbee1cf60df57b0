/*
 * Confirms the argument is a FilterByAction, then reads its filter and then its identifier; the
 * validator map is not used.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FilterByAction}.
 */
public final class FilterByAction_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null also fails this test and is reported as a wrong type.
        if (!(verifiableObj instanceof FilterByAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FilterByAction");
        }
        FilterByAction obj = (FilterByAction) verifiableObj;
        // Both values are read but not checked here.
        obj.getFilter();
        obj.getIdentifier();
    }
}
