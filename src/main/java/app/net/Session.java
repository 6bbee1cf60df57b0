/*
 * Session interface with a Factory that creates sessions from an Options object.
 */
package app.net;

public interface Session {
    public static interface Options {

    }
    public static interface Factory {

        public Session create(Options options);
    }
}
