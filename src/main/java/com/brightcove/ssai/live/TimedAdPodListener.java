package com.brightcove.ssai.live;

import ads.schedule.AdPod;

/**
 * A TimedAdPodListener listens for instances of {@link AdPod} mapped from VMAP metadata.
 *
 */
interface TimedAdPodListener {

    /**
     * Raised when a non-empty {@link AdPod} has been mapped.
     *
     * @param adPod newly emitted value of {@link AdPod}
     */
    void onTimedAdPod(AdPod adPod);

}
