/*
 * A data source that passes the fixed name "AppData" to its parent constructor.
 */
package analytics.data;

public final class AppDataSource extends DataSource {
    public AppDataSource() {
        super("AppData");
    }
}
