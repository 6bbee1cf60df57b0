/*
 * Runs a MEZoomImageFrameParams object's background color through the ColorString validator from
 * the caller's map, after checking the object's type.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEZoomImageFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        // The instanceof guard ensures the cast below cannot throw ClassCastException, and a null
        // object also fails here with IllegalArgumentException.
        if(!(verifiableObj instanceof MEZoomImageFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEZoomImageFrameParams");
        MEZoomImageFrameParams moo = (MEZoomImageFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        // Only the ColorString key is read, and other map entries are ignored.
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
