/*
 * Empty base type that the query renderers cast each group element to before rendering it.
 */
package app.query;

public abstract class Criterion {
}
