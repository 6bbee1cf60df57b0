/*
 * Checks a METitleDividerFrameParams object's background color by passing it to the validator the
 * caller registered under the ColorString annotation class. The type check runs before the map is
 * read, so a wrong object fails with IllegalArgumentException even when the map is empty.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class METitleDividerFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof METitleDividerFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of METitleDividerFrameParams");
        METitleDividerFrameParams moo = (METitleDividerFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        // The lookup uses the exact class key, so a validator stored under any other key is
        // ignored.
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
