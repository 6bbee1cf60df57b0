// Stand-in for TikXml's TypeConverterNotFoundException: no converter is registered for a type.
package com.tickaroo.tikxml;

public class TypeConverterNotFoundException extends RuntimeException {
    public TypeConverterNotFoundException(String message) {
        super(message);
    }
}
