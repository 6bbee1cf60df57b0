package app.peltavio;

import app.auth.AuthModule;

import torvitec.utils.PreferenceManager;

/**
 * The fragment that ChildFragmentBase injects (missing from the tree; written from its base and its members
 * injector ChildFragmentFieldInjector): it holds the two injected members, the auth module and the preferences.
 * Nothing in the tree adds it to a screen.
 */
public class ChildFragment extends ChildFragmentBase {
    AuthModule authModule;
    PreferenceManager preferenceManager;
}
