/*
 * Declares the method a component uses to inject a RoadblockFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.RoadblockFragment;

public interface RoadblockFragmentInjector {
  void injectRoadblock(RoadblockFragment roadblock);
}
