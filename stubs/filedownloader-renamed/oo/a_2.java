// Stand-in for the file-downloader library's download handler type (renamed oo.a_2); no member is
// called.
package oo;

public interface a_2 {
}
