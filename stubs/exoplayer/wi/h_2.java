// Stand-in for ExoPlayer 2's cache evictor (renamed wi.h_2): the stand-in cache never evicts.
package wi;

public class h_2 {
}
