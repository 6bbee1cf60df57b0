// Stand-in for the file-downloader library's helper interfaces (renamed uo.c_2): the store and
// creator types that storage.ServiceFactory hands out. c_3 makes a download's id from its url and
// path; d_2 opens the output a download writes to (randomfile.FileRandomWriter.Factory is one).
package uo;

import java.io.File;
import java.io.IOException;

import randomfile.RandomWriter;

public final class c_2 {
    private c_2() {
    }

    /** The download store (no member is called). */
    public interface a_2 {
    }

    /** The second store (no member is called). */
    public interface b_2 {
    }

    /** Makes a download's id. */
    public interface c_3 {
        int a(String url, String path, boolean pathAsDirectory);

        int b(int oldId, String url, String path, boolean pathAsDirectory);
    }

    /** Opens a download's output. */
    public interface d_2 {
        boolean a();

        RandomWriter b(File file) throws IOException;
    }
}
