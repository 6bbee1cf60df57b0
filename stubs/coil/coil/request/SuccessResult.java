// Stand-in for Coil's SuccessResult (coil.request.SuccessResult; see coil.request.ImageRequest): the data source it came from.
package coil.request;

@SuppressWarnings({"all"})
public final class SuccessResult {
    private final Enum<?> dataSource;

    public SuccessResult(Enum<?> dataSource) { this.dataSource = dataSource; }

    public Enum<?> getDataSource() { return dataSource; }
}
