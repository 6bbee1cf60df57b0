/*
 * Callback contract: one method that receives a CustomInfo to act on.
 */
package selritia.ui;

public interface ConstraintBlock {
    void apply(CustomInfo customInfo);
}
