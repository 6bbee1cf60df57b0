/*
 * Static check for MEPaginationLoaderFrameParams that casts the object, takes the validator keyed
 * by the ColorString annotation class, and applies it to the background color.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEPaginationLoaderFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // Rejecting other types here keeps the cast below from throwing ClassCastException.
        if(!(verifiableObj instanceof MEPaginationLoaderFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEPaginationLoaderFrameParams");
        } else {
            MEPaginationLoaderFrameParams params = (MEPaginationLoaderFrameParams)verifiableObj;
            // The lookup uses the exact class object ColorString.class, so a validator registered
            // under another key is not found.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
