// Stand-in for the Brightcove player SDK's one-argument function type (com.brightcove.player.util.functional):
// only the member the plugins call.
package com.brightcove.player.util.functional;

public interface Function<T, R> {
    R apply(T t);
}
