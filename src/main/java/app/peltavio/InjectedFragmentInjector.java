package app.peltavio;

/**
 * Component entry point that injects an InjectedFragment (missing from the tree; written from InjectedFragmentBase's
 * call).
 */
public interface InjectedFragmentInjector {
    void injectInjectedFragment(InjectedFragment fragment);
}
