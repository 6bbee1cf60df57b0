// Stand-in for Firebase components' ComponentContainer under the renamed package im (not served): what a
// component factory creates its component from; the project hands it on and calls none of its members.
package im;

public interface ComponentContainer {
}
