/*
 * Verifies a MEMenuItemFrameParams object by fetching the ColorString validator from the caller's
 * map and applying it to the object's background color.
 */
package com.news.metroreel.frame.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEMenuItemFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        // The type is checked first, so a wrong object fails with IllegalArgumentException before
        // a missing validator could raise RuntimeException.
        if(!(verifiableObj instanceof MEMenuItemFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEMenuItemFrameParams");
        MEMenuItemFrameParams moo = (MEMenuItemFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        fieldValidator = fieldValidators.get(ColorString.class);
        // The getter result is passed on unchanged, so handling a null color is up to the
        // validator.
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
