/*
 * Passes a METitleIconFrameParams object's background color to the validator registered under
 * ColorString, after confirming the object's type.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class METitleIconFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof METitleIconFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of METitleIconFrameParams");
        METitleIconFrameParams moo = (METitleIconFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        fieldValidator = fieldValidators.get(ColorString.class);
        // For example, a map holding only a validator keyed by some other annotation yields null
        // here, so a RuntimeException is thrown and the background color is never read.
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
