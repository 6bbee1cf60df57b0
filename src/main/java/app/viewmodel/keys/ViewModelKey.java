/*
 * Has no members, so implementing it adds no obligations.
 */
package app.viewmodel.keys;

public interface ViewModelKey {
}
