/*
 * Checks an NAPodcastArticleFrameParams before use. Any other Verifiable gets
 * IllegalArgumentException. The method reads the backgroundColor inherited from FrameParams and
 * finds the validator registered for the ColorString annotation class. It throws RuntimeException
 * when none is registered and otherwise validates the color with it.
 */
package com.sylavel.newscomau.app.frames;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NAPodcastArticleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsMap) {
    if (!(verifiableObj instanceof NAPodcastArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NAPodcastArticleFrameParams");
    }
    NAPodcastArticleFrameParams object = (NAPodcastArticleFrameParams) verifiableObj;
    String backgroundColor;
    backgroundColor = object.getBackgroundColor();
    FieldValidator _v_backgroundColorfieldValidator = validatorsMap.get(ColorString.class);
    // The validator must be registered even if the color is null, because the lookup happens
    // before the value is checked.
    if(_v_backgroundColorfieldValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    _v_backgroundColorfieldValidator.validate(backgroundColor);
    }
  }
