// Stands for androidx.compose.ui.node.ComposeUiNode under its renamed name (d2.g_2); see d2.ComposeUiNode.
package d2;

public final class g_2 extends ComposeUiNode {
    private g_2() {}
}
