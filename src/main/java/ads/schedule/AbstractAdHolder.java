/*
 * Empty abstract base class with no fields or methods of its own.
 */
package ads.schedule;

public abstract class AbstractAdHolder {
}
