/*
 * Holds one integer access type fixed at construction. The AccessTypeDef annotation is retained
 * only in source, so it has no effect at runtime.
 */
package com.sollario.reader_sdk.component.security;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccessTypeDescriptor {

    public static final String READER = "Reader";
    public static final String APP = "App";

    private final int accessType;

    public AccessTypeDescriptor(@AccessTypeDef int accessType) {
        this.accessType = accessType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AccessTypeDef {}
}
