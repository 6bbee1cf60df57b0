/*
 * Stores one non-null key set and bases equality, hashing and text on that set alone.
 */
package remoteconfig;

import java.util.Set;

/**
 * Immutable implementation of {@link ConfigUpdate}.
 */
final class ConfigUpdateImpl extends ConfigUpdate {

  private final Set updatedKeys;

  ConfigUpdateImpl(Set updatedKeys) {
    // Rejecting null here lets equals, hashCode and toString dereference the set without checks.
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set updatedKeys() {
    return updatedKeys;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConfigUpdate, not only this class, and compares only updatedKeys().
    if (o instanceof ConfigUpdate) {
      ConfigUpdate other = (ConfigUpdate) o;
      return updatedKeys.equals(other.updatedKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Example: an empty set hashes to 0, giving 1 * 1000003 ^ 0 = 1000003.
    h$ *= 1000003;
    h$ ^= updatedKeys.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{"
        + "updatedKeys=" + updatedKeys
        + "}";
  }

}
