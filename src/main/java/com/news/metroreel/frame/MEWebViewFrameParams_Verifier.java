/*
 * Confirms the object is a MEWebViewFrameParams, then hands its background color to the validator
 * the caller registered under the ColorString class.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEWebViewFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof MEWebViewFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEWebViewFrameParams");
        MEWebViewFrameParams moo = (MEWebViewFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        fieldValidator = fieldValidators.get(ColorString.class);
        // The validator is fetched before the color is read, so with no ColorString entry the
        // getter is never called and a RuntimeException naming the annotation is thrown.
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
