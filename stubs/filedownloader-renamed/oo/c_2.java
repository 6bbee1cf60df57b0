// Stand-in for the file-downloader library's default download handler (renamed oo.c_2); no member
// is called.
package oo;

public class c_2 implements a_2 {
}
