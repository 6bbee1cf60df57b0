package com.sylavel.api.config.model;

import ho.c_2;

import java.io.Serializable;

/**
 * Inherits all Section fields and its id and content-type checks.
 */
public class Utility extends Section implements Serializable {
    public static final String WEB_VIEW = "internalBrowser";
    public static final String GAMES = "games";

    @c_2("description")
    public String description;
    /**
     * Boxed, so it is null when absent, unlike Section's primitive flags.
     */
    @c_2("is_enabled")
    public Boolean isEnabled;
    @c_2("section_type")
    public String sectionType;
}
