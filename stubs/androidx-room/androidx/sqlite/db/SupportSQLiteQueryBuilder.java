// Stand-in for androidx.sqlite.db.SupportSQLiteQueryBuilder (an AAR that the build can't use): builds a SELECT
// with columns, a selection with its arguments and an order (f = orderBy under the renamed name the project calls).
package androidx.sqlite.db;

public final class SupportSQLiteQueryBuilder {
    private final String mTable;
    private String[] mColumns;
    private String mSelection;
    private Object[] mBindArgs;
    private String mOrderBy;

    private SupportSQLiteQueryBuilder(String table) {
        mTable = table;
    }

    public static SupportSQLiteQueryBuilder builder(String tableName) {
        return new SupportSQLiteQueryBuilder(tableName);
    }

    public SupportSQLiteQueryBuilder columns(String[] columns) {
        mColumns = columns;
        return this;
    }

    public SupportSQLiteQueryBuilder selection(String selection, Object[] bindArgs) {
        mSelection = selection;
        mBindArgs = bindArgs;
        return this;
    }

    /** orderBy. */
    public SupportSQLiteQueryBuilder f(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public SupportSQLiteQuery create() {
        StringBuilder sql = new StringBuilder("SELECT ");
        sql.append(mColumns == null || mColumns.length == 0 ? "*" : String.join(", ", mColumns));
        sql.append(" FROM ").append(mTable);
        if (mSelection != null && !mSelection.isEmpty()) {
            sql.append(" WHERE ").append(mSelection);
        }
        if (mOrderBy != null && !mOrderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        return new SimpleSQLiteQuery(sql.toString(), mBindArgs);
    }
}
