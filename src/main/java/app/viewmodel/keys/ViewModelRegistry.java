/*
 * Declares no members and carries no behaviour of its own.
 */
package app.viewmodel.keys;

public interface ViewModelRegistry {
}
