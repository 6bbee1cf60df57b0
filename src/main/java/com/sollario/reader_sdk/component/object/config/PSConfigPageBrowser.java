/*
 * Pairs a page-browser header, typed as IConfigNavigationBar, with its PSConfigPageBrowserSettings
 * in one serializable holder. The accessors do no checks, so either value may be null.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSConfigPageBrowser implements Serializable {
    public IConfigNavigationBar header;
    public PSConfigPageBrowserSettings settings;

    public IConfigNavigationBar getHeader() {
        return header;
    }

    public void setHeader(IConfigNavigationBar header) {
        this.header = header;
    }

    public PSConfigPageBrowserSettings getSettings() {
        return settings;
    }

    public void setSettings(PSConfigPageBrowserSettings settings) {
        this.settings = settings;
    }
}
