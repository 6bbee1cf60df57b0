/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.viewmodel.keys;

public interface ViewModelFactory {
}
