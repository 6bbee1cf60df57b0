package analytics.data;

/**
 * Base of the named analytics data sources (AppData, Connectivity, DataLayer...): each is known by
 * its name.
 */
public abstract class DataSource {
    private final String name;

    protected DataSource(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
