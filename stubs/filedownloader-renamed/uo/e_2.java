// Stand-in for the file-downloader library's properties (renamed uo.e_2): a() = the one instance,
// e = how many downloads run at once (the library's default, 3).
package uo;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public final int e = 3;

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }
}
