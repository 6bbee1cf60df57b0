package com.news.screens.theaters;

import com.news.screens.models.base.Theater;
import com.news.screens.util.TypeRegistry;

/**
 * An extension interface for theaters that gets added to the TypeRegistry to enable instantiating theater objects
 */
public interface TheaterEntry<T extends Theater> extends TypeRegistry.Entry<Theater> {

    String typeKey();

    Class<T> paramClass();

    /**
     * The label used in the TypeRegistry is the theater's typeKey.
     */
    @Override
    default String getLabel() {
        return typeKey();
    }

    /**
     * The registered type is the theater class given by paramClass.
     */
    @Override
    default Class<? extends Theater> getType() {
        return paramClass();
    }

}
