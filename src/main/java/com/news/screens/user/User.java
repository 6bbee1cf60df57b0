package com.news.screens.user;

import androidx.annotation.NonNull;

/**
 * Represents a user that is currently logged into the app.
 */

public interface User {
    /**
     * Id associated with the user
     */
    @NonNull
    String getId();

    /**
     * Displayable name for the user
     */
    @NonNull
    String getName();
}
