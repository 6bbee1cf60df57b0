// Stand-in for the Twitter Kit's user model (com.twitter.sdk.android.core.models.User): the author
// of a Tweet.
package com.twitter.sdk.android.core.models;

public class User {
    public String name;
    public String screenName;
}
