/*
 * A serializable holder that exposes a single type string through getType.
 */
package com.sylavel.selritia.models.pojo;

import java.io.Serializable;

public class ItemizedContent implements Serializable {

    public static final int $stable = 0;

    private String type;

    public final String getType() {
        return this.type;
    }

}
