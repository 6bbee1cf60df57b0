/*
 * Verifies a MEMenuMyLocalFrameParams object. After the type check it reads the edit, location and
 * title values, then passes the background color to the validator registered under ColorString.
 */
package com.news.metroreel.frame.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEMenuMyLocalFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof MEMenuMyLocalFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEMenuMyLocalFrameParams");
        MEMenuMyLocalFrameParams moo = (MEMenuMyLocalFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        // The values of these three getters are discarded, and only the background color reaches a
        // validator, so nothing here checks the edit, location or title contents.
        moo.getEdit();
        moo.getLocation();
        moo.getTitle();
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
