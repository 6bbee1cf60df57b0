package com.news.screens.di.theater;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * {@link javax.inject.Scope @Scope} annotation.
 */
@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TheaterScope { }
