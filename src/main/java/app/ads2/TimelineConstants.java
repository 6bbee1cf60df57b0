/*
 * An empty abstract class with only a public constructor and no members.
 */
package app.ads2;

public abstract class TimelineConstants {
    public TimelineConstants() {
    }
}
