// Stand-in for TikXml's TypeAdapterNotFoundException: no "<class>$$TypeAdapter" exists for a type.
package com.tickaroo.tikxml;

public class TypeAdapterNotFoundException extends RuntimeException {
    public TypeAdapterNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
