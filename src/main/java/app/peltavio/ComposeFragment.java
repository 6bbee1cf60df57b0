/*
 * Hosts a Compose UI inside a fragment. It inflates ComposeItemBinding and keeps it in
 * viewBinding. It then gives the ComposeView a composition strategy and sets its content to
 * EmptyMyLocalComposables' empty local button. Finally it returns the binding's root as the
 * fragment's view.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import app.databinding.ComposeItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeFragment extends Fragment {
    private ComposeItemBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent container; checkNotNullExpressionValue throws if inflate
        // returns null.
        ComposeItemBinding inflate = ComposeItemBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.viewBinding = inflate;
        ComposeItemBinding composeItemBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        ComposeView composeView = inflate.composeView;
        // The strategy decides when the composition is disposed. It is set before setContent, so
        // it is in place when the content is first composed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.d_2.b);
        composeView.setContent(EmptyMyLocalComposables.INSTANCE.getEmptyLocalButton());
        ComposeItemBinding composeItemBinding2 = this.viewBinding;
        if (composeItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            composeItemBinding = composeItemBinding2;
        }
        ComposeView root = composeItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
