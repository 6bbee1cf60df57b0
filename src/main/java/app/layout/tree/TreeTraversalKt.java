/*
 * Steps an a3_2 cursor forward to a target position, calling back into an f_2 visitor, and returns
 * a running count. measureFromAnchor takes the target from F(anchor) and advances with
 * visitNodesUntil. It then seeds the count from countNodesInGroup and keeps stepping until a0
 * reaches the target.
 */
package app.layout.tree;

import s0.a3_2;
import s0.d_2;
import s0.f_2;
import s0.o_2;

public abstract class TreeTraversalKt {
    public static final int measureFromAnchor(a3_2 cursor, d_2 anchor, f_2 visitor) {
        return measureRange(cursor, anchor, visitor);
    }

    public static final void visitFrom(a3_2 cursor, f_2 visitor, int endGroup) {
        visitNodesUntil(cursor, visitor, endGroup);
    }

    private static final int countNodesInGroup(a3_2 treeCursor) {
        int nodeParent;
        int current = treeCursor.a0();
        int parent = treeCursor.c0();
        // Walk up to the nearest enclosing node group.
        while (true) {
            if (parent < 0) {
                nodeParent = parent;
                break;
            } else if (treeCursor.r0(parent)) {
                nodeParent = parent;
                break;
            } else {
                parent = treeCursor.E0(parent);
            }
        }
        // Scans from just past the stop point up to current, so a parent of -1 starts the scan at
        // 0. A position that m0 accepts is entered one step at a time, and the sum resets when r0
        // also holds. Any other position adds 1 or C0 to the sum and jumps k0 ahead.
        int start = nodeParent + 1;
        int index = 0;
        int group = start;
        while (group < current) {
            if (treeCursor.m0(current, group)) {
                if (treeCursor.r0(group)) {
                    index = 0;
                }
                group++;
            } else {
                if (treeCursor.r0(group)) {
                    index++;
                } else {
                    index += treeCursor.C0(group);
                }
                group += treeCursor.k0(group);
            }
        }
        return index;
    }

    private static final int measureRange(a3_2 treeCursor, d_2 anchor, f_2 visitor) {
        int target = treeCursor.F(anchor);
        int current = treeCursor.a0();
        boolean atTarget = true;
        o_2.O(current < target);
        visitNodesUntil(treeCursor, visitor, target);
        int countNodesInGroup = countNodesInGroup(treeCursor);
        // Each value handed to visitor.g zeroes the count, so the result covers only what followed
        // the last hand-off. atTarget becomes false if stepping ends past target.
        while (treeCursor.a0() < target) {
            if (!treeCursor.l0(target)) {
                countNodesInGroup += treeCursor.V0();
            } else {
                if (treeCursor.q0()) {
                    visitor.g(treeCursor.A0(treeCursor.a0()));
                    countNodesInGroup = 0;
                }
                treeCursor.g1();
            }
        }
        if (treeCursor.a0() != target) {
            atTarget = false;
        }
        o_2.O(atTarget);
        return countNodesInGroup;
    }

    private static final void visitNodesUntil(a3_2 treeCursor, f_2 treeListener, int group) {
        // Loops until n0 accepts group; the listener's i runs only on rounds where r0 accepts c0.
        while (!treeCursor.n0(group)) {
            treeCursor.W0();
            if (treeCursor.r0(treeCursor.c0())) {
                treeListener.i();
            }
            treeCursor.T();
        }
    }
}
