/*
 * Serializable holder for one includeSharpen string, which is reachable both as a public field and
 * through its getter and setter.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;

public class LinkParams implements Serializable{

    public String getIncludeSharpen() {
        return includeSharpen;
    }

    public void setIncludeSharpen(String includeSharpen) {
        this.includeSharpen = includeSharpen;
    }

    public String includeSharpen;

}
