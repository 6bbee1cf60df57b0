// Renamed name of javax.inject.Provider (the metro modules' renaming map): get() gives the value.
package sa0;

public interface a_2<T> extends javax.inject.Provider<T> {
}
