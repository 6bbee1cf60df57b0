/*
 * A data source that passes the fixed name "TealiumData" to its parent constructor.
 */
package analytics.data;

public final class TealiumDataSource extends DataSource {
    public TealiumDataSource() {
        super("TealiumData");
    }
}
