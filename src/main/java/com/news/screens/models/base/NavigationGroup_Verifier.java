/*
 * Confirms the argument is the nested Navigation.NavigationGroup type and reads its id; the
 * validator map passed in is ignored.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation.NavigationGroup}.
 */
public final class NavigationGroup_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null fails this test as well, yielding the same message.
        if (!(verifiableObj instanceof Navigation.NavigationGroup)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationGroup");
        }
        Navigation.NavigationGroup obj = (Navigation.NavigationGroup) verifiableObj;
        // The id is only read; no validator sees it.
        obj.getId();
    }
}
