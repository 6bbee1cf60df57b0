/*
 * Single-method contract that maps one input string to another string.
 */
package app.transform;

public interface StringTransformer {
    String transform(String url);
}
