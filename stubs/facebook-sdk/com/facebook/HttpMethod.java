// Stand-in for com.facebook.HttpMethod (Facebook SDK, a social service's client; not rebuilt): a Graph
// request's method.
package com.facebook;

public enum HttpMethod {
    GET
}
