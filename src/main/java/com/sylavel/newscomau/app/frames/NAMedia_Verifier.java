/*
 * Checks that a Verifiable is an NAMedia and throws IllegalArgumentException otherwise. It then
 * reads contentUrl and title. The validator map is never consulted, so an NAMedia passes whatever
 * those two fields hold, and a map without any entries causes no exception here.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NAMedia_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsMap) {
    if (!(verifiableObj instanceof NAMedia)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NAMedia");
    }
    NAMedia object = (NAMedia) verifiableObj;
    java.lang.String contentUrl;
    contentUrl = object.getContentUrl();
    com.news.screens.models.styles.Text title;
    title = object.getTitle();
    // field NAMedia.contentUrl (java.lang.String) 
    // field NAMedia.title (com.news.screens.models.styles.Text) 
    }
  }
