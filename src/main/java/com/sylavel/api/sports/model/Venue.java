/*
 * Holds a ground's id, code, name and city, read from the reply.
 */
package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * The ground a fixture is played at.
 */
public class Venue implements Serializable {

    private int id;
    private String code;
    private String name;
    private String city;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    /**
     * The only setter, so code is the one field that can change after parsing.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
