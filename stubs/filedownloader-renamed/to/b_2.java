// The file-downloader library's output creator under its renamed name (to.b_2.a_2): the tree's
// copy of it is randomfile.FileRandomWriter.Factory.
package to;

public final class b_2 {
    private b_2() {
    }

    public static class a_2 extends randomfile.FileRandomWriter.Factory {
    }
}
