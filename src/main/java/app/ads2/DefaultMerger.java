/*
 * Merges two pods break by break in iteration order, taking the new break wherever the old one has
 * a slate and the new one does not, and keeping the old break otherwise. Pairing stops at the
 * shorter pod.
 */
package app.ads2;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import com.brightcove.player.data.Optional;
import java.util.Collection;
import java.util.Iterator;

final class DefaultMerger implements Merger {

	public Optional merge(Object pod1, Object pod2) {
		return this.mergePods((AdPod) pod1, (AdPod) pod2);
	}


	public Optional mergePods(AdPod br1, AdPod br2) {
		boolean replaced = false;
		AdPod newPod = AdPod.createAt(br1.getPositionMs());
		Collection<AdBreak2> ads1 = br1.getBreaks();
		Collection<AdBreak2> ads2 = br2.getBreaks();
		Iterator it1 = ads1.iterator();
		Iterator it2 = ads2.iterator();

		while (it1.hasNext() && it2.hasNext()) {
			AdBreak2 ad1 = (AdBreak2) it1.next();
			AdBreak2 ad2 = (AdBreak2) it2.next();
			if (ad1.hasSlate() && !ad2.hasSlate()) {
				replaced = true;
				newPod.addBreak(ad2);
			} else {
				newPod.addBreak(ad1);
			}
		}

		// Empty when no break was replaced, so callers keep the old pod; the merged pod sits at
		// the old pod's position.
		return replaced ? new Optional(newPod) : Optional.empty();
	}
}
