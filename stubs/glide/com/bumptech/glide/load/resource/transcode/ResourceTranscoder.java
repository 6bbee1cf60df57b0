// Stand-in for com.bumptech.glide.load.resource.transcode.ResourceTranscoder (Glide): turns a
// decoded resource of one type into a resource of another (an SVG into a drawable).
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
