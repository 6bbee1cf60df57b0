// Stand-in for androidx.fragment.app.FragmentOnAttachListener (AndroidX Fragment; not served as a jar).
package androidx.fragment.app;

public interface FragmentOnAttachListener {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
