/*
 * A pair of callbacks, told when an ad pod starts and when it ends.
 */
package ads.schedule;

public interface AdPodListener {
    void onAdPodStarted(AdPod pod);

    void onAdPodEnded(AdPod pod);
}
