// Stand-in for ch.nth.simpleplist.util.InstantiationException (the simpleplist library; not served):
// thrown when no concrete type can be created for a bound field.
package ch.nth.simpleplist.util;

public class InstantiationException extends Exception {
    public InstantiationException(String message) {
        super(message);
    }
}
