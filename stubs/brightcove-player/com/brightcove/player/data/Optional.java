// Stand-in for the Brightcove player SDK's Optional (com.brightcove.player.data): a value that may be absent.
// Only the members the ad plugins call.
package com.brightcove.player.data;

public class Optional<T> {
    private static final Optional EMPTY = new Optional(null);
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return value;
    }
}
