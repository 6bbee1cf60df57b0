/*
 * A data source that passes the fixed name "DataLayer" to its parent constructor.
 */
package analytics.data;

public final class DataLayerSource extends DataSource {
    public DataLayerSource() {
        super("DataLayer");
    }
}
