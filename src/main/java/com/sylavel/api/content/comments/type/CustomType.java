package com.sylavel.api.content.comments.type;

import com.apollographql.apollo.api.ScalarType;

/** Custom scalars of the comments GraphQL schema that the queries read and write. */
public enum CustomType implements ScalarType {
    ID("ID", "java.lang.String"),
    CURSOR("Cursor", "java.lang.Object"),
    DATE("Date", "java.lang.Object");

    private final String typeName;
    private final String className;

    CustomType(String typeName, String className) {
        this.typeName = typeName;
        this.className = className;
    }

    @Override
    public String typeName() {
        return typeName;
    }

    @Override
    public String className() {
        return className;
    }
}
