/*
 * A callback that receives one untyped value to apply.
 */
package app.article2;

public interface ValueApplier {
    void apply(Object value);
}
