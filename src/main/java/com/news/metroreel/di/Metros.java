package com.news.metroreel.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier used to identify Metros specific objects via dependency injection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Metros {
}
