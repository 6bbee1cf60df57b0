// The older name of Gson's internal type helper (com.google.gson.internal.$Gson$Types, called GsonTypes
// in the served Gson): forwards to it.
package com.google.gson.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class $Gson$Types {
    private $Gson$Types() {
    }

    public static ParameterizedType newParameterizedTypeWithOwner(Type ownerType, Type rawType, Type... typeArguments) {
        return GsonTypes.newParameterizedTypeWithOwner(ownerType, (Class<?>) rawType, typeArguments);
    }
}
