/*
 * Verifies a METabsFilterFrameParams against the ColorString validator registered in the caller's
 * map, applying it only to the background color. It throws if the object or the validator is not
 * as expected.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class METabsFilterFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof METabsFilterFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of METabsFilterFrameParams");
        } else {
            METabsFilterFrameParams params = (METabsFilterFrameParams)verifiableObj;
            // Only one map entry is consulted, whatever else the map holds.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                // This is an unchecked RuntimeException, so callers are not forced to catch it.
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
