/*
 * A data source that passes the fixed name "DeepLink" to its parent constructor.
 */
package analytics.data;

public final class DeepLinkSource extends DataSource {
    public DeepLinkSource() {
        super("DeepLink");
    }
}
