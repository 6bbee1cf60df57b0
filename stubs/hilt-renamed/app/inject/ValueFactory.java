// Stands for dagger.internal.Factory under an invented readable name (app.inject.ValueFactory): a provider that
// the generated key modules implement.
package app.inject;

public interface ValueFactory<T> extends dagger.internal.Factory<T> {
}
