// Stand-in for Coil's SuccessResult under its renamed name l8.q_2 (see l8.i_2): b = the data source it came from.
package l8;

@SuppressWarnings({"all"})
public final class q_2 {
    private final Enum<?> dataSource;

    public q_2(Enum<?> dataSource) { this.dataSource = dataSource; }

    public Enum<?> b() { return dataSource; }
}
