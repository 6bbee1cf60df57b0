package app.peltavio;

/**
 * The fragment that InjectedFragmentBase injects (missing from the tree; written from its base's cast): no member
 * of it is called or injected. Nothing in the tree adds it to a screen.
 */
public class InjectedFragment extends InjectedFragmentBase {
}
