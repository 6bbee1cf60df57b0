/*
 * Confirms the object is a MEMenuSectionsFrameParams and then applies the ColorString validator
 * from the caller's map to its background color.
 */
package com.news.metroreel.frame.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEMenuSectionsFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof MEMenuSectionsFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEMenuSectionsFrameParams");
        MEMenuSectionsFrameParams moo = (MEMenuSectionsFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        // For example, a map whose only key is ColorString.class returns its validator here, while
        // a map without that key gives null and the RuntimeException below.
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
