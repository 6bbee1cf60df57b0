// Stand-in for the renamed timber.log.Timber (h50.a_2): a = the Forest (a_3); the renamed log calls
// forward to Timber (a = d, c = e, e/j = tag, f = w, h = i, i = i).
package h50;

public final class a_2 {
    public static final a_3 a = new a_3(null);

    private a_2() {
    }

    public static void c(String message, Object... args) {
        timber.log.Timber.Forest.e(message, args);
    }

    public static a_3 e(String tag) {
        return new a_3(tag);
    }

    public static a_3 j(String tag) {
        return new a_3(tag);
    }

    public static void f(String message, Object... args) {
        timber.log.Timber.Forest.w(message, args);
    }

    /** A tree: logs through Timber, under its tag when it has one. */
    public static final class a_3 {
        private final String tag;

        a_3(String tag) {
            this.tag = tag;
        }

        private timber.log.Timber.Tree tree() {
            return tag == null ? timber.log.Timber.Forest : timber.log.Timber.Forest.tag(tag);
        }

        public void a(String message, Object... args) {
            tree().d(message, args);
        }

        public void c(String message, Object... args) {
            tree().e(message, args);
        }

        public void e(Throwable error, String message, Object... args) {
            tree().e(error, message, args);
        }

        public void h(String message, Object... args) {
            tree().i(message, args);
        }

        public void i(String message, Object... args) {
            tree().i(message, args);
        }

        public a_3 j(String tag) {
            return new a_3(tag);
        }
    }
}
