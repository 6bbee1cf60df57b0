/*
 * Declares four public int constants, NONE through LARGE, in ascending order.
 */
package navigation;

public abstract class PodcastNavConstants {

    public static final int NONE = 0;
    public static final int SMALL = 3;
    public static final int MEDIUM = 4;
    public static final int LARGE = 15;

}
