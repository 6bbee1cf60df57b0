/*
 * Confirms the object is an ArticleScreen, otherwise throwing IllegalArgumentException, then reads
 * its frames and its id through their getters.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreen_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        // The instanceof test is false for null, so a null argument takes the exception path too.
        if (!(verifiableObj instanceof ArticleScreen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreen");
        }

        ArticleScreen object = (ArticleScreen) verifiableObj;
        object.getFrames();
        object.getId();
    }
}
