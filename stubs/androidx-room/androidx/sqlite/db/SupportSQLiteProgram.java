// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (sqlite AAR, not served): a program whose "?" arguments are bound by 1-based index.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
