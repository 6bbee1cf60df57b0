// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment; not served as a jar).
// Records add/replace/remove/hide/show/attach/detach and runs them on commit; a transaction put on the
// back stack is reversed when popped. Animations are recorded and not played. A commit that names a
// container not yet in the view tree runs on the main looper, as every commit does on a device.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A commit made on the main thread, with every named container found, applies its operations
 * before it returns, unlike AndroidX, which queues each commit on the main thread to run later.
 */
public class FragmentTransaction implements FragmentManager.BackStackEntry {
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    private static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5,
            OP_DETACH = 6, OP_ATTACH = 7, OP_PRIMARY = 8;
    private static int nextId = 0;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final List<Fragment> replaced = new ArrayList<>();
        Fragment previousPrimary;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private final List<Runnable> commitRunnables = new ArrayList<>();
    private boolean addToBackStack;
    private String name;
    private boolean committed;
    private int id = -1;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return addOp(OP_ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, containerViewId, tag);
    }

    public FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        fragment.containerView = container;
        return addOp(OP_ADD, fragment, container.getId(), tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return addOp(OP_REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return addOp(OP_REMOVE, fragment, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return addOp(OP_HIDE, fragment, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return addOp(OP_SHOW, fragment, 0, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return addOp(OP_DETACH, fragment, 0, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return addOp(OP_ATTACH, fragment, 0, null);
    }

    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        return addOp(OP_PRIMARY, fragment, 0, null);
    }

    private FragmentTransaction addOp(int cmd, Fragment fragment, int containerId, String tag) {
        ops.add(new Op(cmd, fragment, containerId, tag));
        return this;
    }

    /**
     * This setter and the three below it are dropped here, while AndroidX stores the animations,
     * the transition and the reordering flag on the transaction.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction setTransition(int transition) {
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    /**
     * AndroidX throws here if disallowAddToBackStack came first, and disallowAddToBackStack throws
     * once this was called; in this stub each call only sets or clears the flag.
     */
    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public FragmentTransaction disallowAddToBackStack() {
        this.addToBackStack = false;
        return this;
    }

    public boolean isEmpty() {
        return ops.isEmpty();
    }

    public FragmentTransaction runOnCommit(Runnable runnable) {
        commitRunnables.add(runnable);
        return this;
    }

    /**
     * A posted commit returns -1 even with addToBackStack, where AndroidX returns the back stack
     * id at once; nothing throws after the state is saved, unlike AndroidX.
     */
    public int commit() {
        // as on a device, a commit made off the main thread runs there, after the calling work
        boolean offMain = android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        for (Op op : ops) {
            if (offMain || op.containerId != 0 && manager.findContainer(op.containerId) == null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(this::run);
                return -1;
            }
        }
        return run();
    }

    public int commitAllowingStateLoss() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::run);
            return -1;
        }
        return run();
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private int run() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Op op : ops) {
            apply(op);
        }
        if (addToBackStack) {
            id = nextId++;
            manager.pushBackStack(this);
        }
        for (Runnable r : commitRunnables) {
            r.run();
        }
        return id;
    }

    private void apply(Op op) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case OP_REPLACE:
                for (Fragment old : manager.getFragments()) {
                    if (old.containerId == op.containerId && old != f) {
                        op.replaced.add(old);
                        manager.removeFragment(old);
                    }
                }
                // fall through: add the new fragment
            case OP_ADD:
                // A fragment that is already added is retagged or moved to the new container
                // without error, where AndroidX throws on a changed tag or container.
                f.containerId = op.containerId;
                if (op.tag != null) f.tag = op.tag;
                if (!f.isAdded()) manager.addFragment(f);
                break;
            case OP_REMOVE: manager.removeFragment(f); break;
            case OP_HIDE: manager.setHidden(f, true); break;
            case OP_SHOW: manager.setHidden(f, false); break;
            case OP_DETACH: manager.setDetached(f, true); break;
            case OP_ATTACH: manager.setDetached(f, false); break;
            case OP_PRIMARY:
                op.previousPrimary = manager.getPrimaryNavigationFragment();
                manager.setPrimary(f);
                break;
            default: break;
        }
    }

    void reverse() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                case OP_REPLACE:
                    manager.removeFragment(f);
                    for (Fragment old : op.replaced) {
                        manager.addFragment(old);
                    }
                    break;
                case OP_REMOVE: manager.addFragment(f); break;
                case OP_HIDE: manager.setHidden(f, false); break;
                case OP_SHOW: manager.setHidden(f, true); break;
                case OP_DETACH: manager.setDetached(f, false); break;
                case OP_ATTACH: manager.setDetached(f, true); break;
                case OP_PRIMARY: manager.setPrimary(op.previousPrimary); break;
                default: break;
            }
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
