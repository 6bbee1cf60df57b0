// Stand-in for Coil's CachePolicy (coil.request.CachePolicy; see coil.request.ImageRequest).
package coil.request;

public enum CachePolicy {
    ENABLED
}
