// Stand-in for the file-downloader library's second store maker (renamed no.c_2.b_2); no member is
// called.
package no;

public final class c_2 {
    private c_2() {
    }

    public static class b_2 implements uo.c_2.b_2 {
    }
}
