/*
 * Keeps a HashMap from string labels to subclasses of T. register stores or replaces a mapping,
 * and get looks one up and throws RegistryValueNotFoundException when it is absent. Iteration
 * walks the map in HashMap order, which is unspecified. Changing the registry while iterating
 * makes the underlying HashMap iterator fail fast.
 */
package com.news.screens.util;

import com.annimon.stream.Objects;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Utility for mapping between string labels to classes
 *
 * @param <T> The super class for all classes registered in this registry
 */
public final class TypeRegistry<T> implements Iterable<TypeRegistry.Entry<T>> {
    private final Map<String, Class<? extends T>> map = new HashMap<>();

    public void register(String label, Class<? extends T> type) {
        // A later registration for the same label wins; only the replaced class name is logged, at
        // debug level.
        Class<? extends T> old = map.put(label, type);
        if (old != null) {
            Timber.d("Overriding registry value: %s", old.getName());
        }
    }

    public void register(Entry<T> entry) {
        register(entry.getLabel(), entry.getType());
    }

    public Class<? extends T> get(String label) {
        Class<? extends T> type = map.get(label);
        // A label registered with a null class is treated the same as an unknown label.
        if (type == null) {
            throw new RegistryValueNotFoundException();
        }

        return type;
    }

    @Override
    public java.util.Iterator<Entry<T>> iterator() {
        return new Iterator();
    }

    public interface Entry<T> {
        String getLabel();
        Class<? extends T> getType();
    }

    private class Iterator implements java.util.Iterator<Entry<T>> {
        private final java.util.Iterator<java.util.Map.Entry<String, Class<? extends T>>> wrapped = map.entrySet().iterator();
        /**
         * Each next call refills this one entry object, so an entry kept from an earlier step
         * reports the latest step's label and type; copy the values out if they must outlive the
         * step.
         */
        private MutableEntry reusableEntry = new MutableEntry();

        @Override
        public boolean hasNext() {
            return wrapped.hasNext();
        }

        @Override
        public Entry<T> next() {
            return reusableEntry.fill(wrapped.next());
        }

        private class MutableEntry implements Entry<T> {
            private String label;
            private Class<? extends T> type;

            private Entry<T> fill(java.util.Map.Entry<String, Class<? extends T>> entry) {
                label = entry.getKey();
                type = entry.getValue();
                return this;
            }

            @Override public String getLabel() {
                // Throws NullPointerException if a null label or class was registered.
                return Objects.requireNonNull(label);
            }

            @Override public Class<? extends T> getType() {
                return Objects.requireNonNull(type);
            }
        }
    }

    public static class RegistryValueNotFoundException extends RuntimeException {}
}
