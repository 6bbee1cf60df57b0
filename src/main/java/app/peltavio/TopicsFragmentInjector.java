/*
 * Declares the method a component uses to inject a TopicsFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.TopicsFragment;

public interface TopicsFragmentInjector {
  void injectTopics(TopicsFragment topics);
}
