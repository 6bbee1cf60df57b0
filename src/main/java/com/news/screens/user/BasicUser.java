package com.news.screens.user;

import androidx.annotation.NonNull;

/**
 * A {@link User} made of its id and name, as BasicUserManager hands it out.
 */
public class BasicUser implements User {

    private final String id;
    private final String name;

    public BasicUser(@NonNull String id, @NonNull String name) {
        this.id = id;
        this.name = name;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }
}
