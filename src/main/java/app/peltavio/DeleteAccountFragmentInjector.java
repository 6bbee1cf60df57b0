package app.peltavio;

import app.auth.AuthModule;

/**
 * Injects a {@link DeleteAccountFragment} through the fragment component (its Hilt base is not in the tree, so the
 * fragment asks for it when attached), and sets its one injected member.
 */
public interface DeleteAccountFragmentInjector {
    void inject(DeleteAccountFragment fragment);

    static void injectAccountManager(DeleteAccountFragment fragment, AuthModule accountManager) {
        fragment.accountManager = accountManager;
    }
}
