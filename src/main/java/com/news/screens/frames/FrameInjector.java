/*
 * Contract for returning a frame list for TYPE_ARTICLE or TYPE_COLLECTIONS, given the input
 * frames, a host and vendor extensions.
 */
package com.news.screens.frames;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;

import java.util.List;

public interface FrameInjector {

    int TYPE_ARTICLE = 0;
    int TYPE_COLLECTIONS = 1;

    List<FrameParams> inject(int type, String host, List<FrameParams> frames, VendorExtensions vendorExtensions);
}
