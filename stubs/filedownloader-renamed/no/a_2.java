// Stand-in for the file-downloader library's download store (renamed no.a_2); no member is called.
package no;

public class a_2 implements uo.c_2.a_2 {
}
