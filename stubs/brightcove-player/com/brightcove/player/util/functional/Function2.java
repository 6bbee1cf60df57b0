// Stand-in for the Brightcove player SDK's two-argument function type (com.brightcove.player.util.functional):
// only the member the ad plugins call.
package com.brightcove.player.util.functional;

public interface Function2<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
