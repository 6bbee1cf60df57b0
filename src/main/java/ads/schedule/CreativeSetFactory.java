package ads.schedule;

import java.util.List;

/**
 * Builds an ad's CreativeSet: directly from a linear creative and its companions, or through a
 * mapper from the ad's VAST creatives.
 */
final class CreativeSetFactory {

    private CreativeSetFactory() {
    }

    static CreativeSet of(AdCreative linearCreative, List companions) {
        return new CreativeSetImpl(linearCreative, companions);
    }

    static CreativeSet create(Long startMs, List creatives, CreativeMapper mapper) {
        return mapper.buildCreativeSet(creatives, startMs);
    }
}
