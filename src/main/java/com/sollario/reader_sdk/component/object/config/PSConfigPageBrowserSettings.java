/*
 * Serializable holder for an exists flag and a size kept as raw text.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSConfigPageBrowserSettings implements Serializable {
    public boolean exists;
    public String size;
}
