package app.ads2;

import com.brightcove.player.data.Optional;

/**
 * An empty result means nothing changed, so the caller keeps the old pod.
 */
interface Merger {
	Optional merge(Object pod1, Object pod2);
}
