// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (sqlite AAR, not served): a compiled, re-bindable SQL statement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    void clearBindings();
}
