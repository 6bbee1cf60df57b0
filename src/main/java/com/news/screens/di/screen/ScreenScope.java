package com.news.screens.di.screen;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A {@link javax.inject.Scope @Scope} annotation for bindings that live as long as a {@link ScreenKitScreenSubcomponent}.
 */
@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope { }
