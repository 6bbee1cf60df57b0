/*
 * Exposes one value read as a string, long, double, int or boolean.
 */
package remoteconfig;

public interface ConfigValue {
    String asString();

    long asLong();

    double asDouble();

    int asInt();

    boolean asBoolean();
}
