/*
 * Interface that ChildFragmentBase.inject casts its component to before calling injectChild.
 */
package app.peltavio;

public interface ChildFragmentInjector {
    void injectChild(ChildFragment childFragment);
}
