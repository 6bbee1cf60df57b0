/*
 * Visitor callback with one method that receives a MyNewsFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.MyNewsFragment;

public interface MyNewsFragmentVisitor {
    void visit(MyNewsFragment visitableObject);
}
