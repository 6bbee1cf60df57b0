/*
 * Single-method contract that hands a BaseFragment2 to its implementer.
 */
package app.peltavio;

import com.sylavel.handset.fragment.BaseFragment2;

public interface FragmentAttachListener {
    void injectBaseFragment2(BaseFragment2 fragment);
}
