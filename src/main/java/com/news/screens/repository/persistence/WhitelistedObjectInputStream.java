/*
 * Deserializes objects but resolves a class only when its name starts with one of the given
 * prefixes, and throws InvalidClassException for any other class. Each class descriptor read from
 * the stream passes this check; with the prefix "java", a class named java.lang.String resolves
 * normally.
 */
package com.news.screens.repository.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Set;

class WhitelistedObjectInputStream extends ObjectInputStream {

    public Set<String> whitelist;

    public WhitelistedObjectInputStream(InputStream in, Set whitelist) throws IOException {
        super(in);
        this.whitelist = whitelist;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass osc) throws IOException, ClassNotFoundException {
        for (String whitelist : whitelist) {
            if (osc.getName().startsWith(whitelist)) {
                return super.resolveClass(osc);
            }
        }

        throw new InvalidClassException(
                "Unexpected serialized class", osc.getName());
    }
}
