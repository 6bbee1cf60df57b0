// Stand-in for the Twitter SDK's user model (renamed tweets.User): the author of a Tweet.
package tweets;

public class User {
    public String name;
    public String screenName;
}
