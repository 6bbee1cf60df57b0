package t7;

/*
 * Record of one request made for a result: CountdownFragment.addRequestInfo collects one per
 * request (SimpleRequestInfo for asset and cache reads, GalleryInfo for network fetches).
 */
public interface HtmlFormatter {
}
