/*
 * A one-method callback that receives a HomeSectionFragment, so it can be written as a lambda.
 */
package app.peltavio;

public interface ResultCallback {

    void accept(HomeSectionFragment value);
}
