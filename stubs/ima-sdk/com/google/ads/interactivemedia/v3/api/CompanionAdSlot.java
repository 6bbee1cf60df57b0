// Stand-in for the IMA SDK's CompanionAdSlot (an ad service, not rebuilt): a view where a companion ad would show,
// with its size. Holds what it is given; no ad fills it.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public class CompanionAdSlot {
    private ViewGroup container;
    private int width;
    private int height;

    CompanionAdSlot() {
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
