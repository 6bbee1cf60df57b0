// Stand-in for com.bumptech.glide.load.resource.SimpleResource (Glide): a resource that just
// holds its value.
package com.bumptech.glide.load.resource;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    private final T data;

    public SimpleResource(T data) {
        if (data == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.data = data;
    }

    @Override
    public T get() {
        return data;
    }
}
