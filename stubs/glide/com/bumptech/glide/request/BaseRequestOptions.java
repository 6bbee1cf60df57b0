// Stand-in for com.bumptech.glide.request.BaseRequestOptions (Glide), as the reader SDK holds a request builder.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public interface BaseRequestOptions {
    BaseRequestOptions downsample(DownsampleStrategy strategy);
}
