package com.news.screens.events;

/**
 * Event indicating user logged in/out
 */
public class UserLoginChanged extends Event{
    /**
     * Mutable, so it can be changed after the event is sent.
     */
    public boolean isLoggedIn;

    public UserLoginChanged(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }
}
