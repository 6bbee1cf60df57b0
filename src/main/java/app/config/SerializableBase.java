/*
 * Empty abstract base that makes every subclass Java-serializable.
 */
package app.config;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {

}
