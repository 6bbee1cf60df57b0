package com.sylavel.handset.config;

import bo.c_2;

/**
 * Holds separate test and prod values, one chosen per build environment.
 */
public class Id5EventTrigger {

    @c_2("test")
    public String test;

    @c_2("prod")
    public String prod;

}
