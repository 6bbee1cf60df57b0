package remoteconfig;

import java.util.Set;

/**
 * Holds the keys whose values changed in a config update.
 */
public abstract class ConfigUpdate {
  /** Returns the updated parameter keys. */
  public abstract Set<String> updatedKeys();

  /** Creates a new {@code ConfigUpdate} for the given keys. */
  public static ConfigUpdate create(Set<String> updatedKeys) {
    // A null key set throws NullPointerException from the ConfigUpdateImpl constructor.
    return new ConfigUpdateImpl(updatedKeys);
  }
}
