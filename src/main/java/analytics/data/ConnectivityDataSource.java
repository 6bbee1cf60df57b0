/*
 * A data source that passes the fixed name "ConnectivityData" to its parent constructor.
 */
package analytics.data;

public final class ConnectivityDataSource extends DataSource {
    public ConnectivityDataSource() {
        super("ConnectivityData");
    }
}
