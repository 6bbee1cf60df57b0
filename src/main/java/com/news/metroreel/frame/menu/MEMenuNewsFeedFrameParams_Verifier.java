/*
 * Verifies a MEMenuNewsFeedFrameParams object by confirming its type and reading its chevron,
 * edit, news feed and title values. It then validates the background color with the validator
 * keyed by ColorString.
 */
package com.news.metroreel.frame.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEMenuNewsFeedFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        if(!(verifiableObj instanceof MEMenuNewsFeedFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEMenuNewsFeedFrameParams");
        MEMenuNewsFeedFrameParams moo = (MEMenuNewsFeedFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        // These four getter results are not kept or checked, and the only validation applied is to
        // the background color below.
        moo.getChevron();
        moo.getEdit();
        moo.getNewsFeed();
        moo.getTitle();
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
