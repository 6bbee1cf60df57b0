/*
 * A data source that passes the fixed name "DeviceData" to its parent constructor.
 */
package analytics.data;

public final class DeviceDataSource extends DataSource {
    public DeviceDataSource() {
        super("DeviceData");
    }
}
